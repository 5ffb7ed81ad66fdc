/*
 * Prints the rational type as the SMT-LIB 2 sort "Real" and parses "Real" back to RatType; other
 * types fall through to super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.RatTypeNode

trait RatTypeNodeSmt2 extends RatTypeNode with PrintParseSmt2 {
  abstract override def printTypeExprSmt2(e : TypeExpr, out : Writer) {e match {
    case RatType => out.write("Real")
    case _ => super.printTypeExprSmt2(e, out)
  }}

  def ratTypeParserSmt2 : Parser[ScalarType] = "Real" ^^ {_ => RatType}
}
