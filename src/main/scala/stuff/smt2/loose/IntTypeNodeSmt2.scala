/*
 * Prints the integer type as the SMT-LIB 2 sort "Int" and parses "Int" back to IntType; other
 * types fall through to super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.IntTypeNode

trait IntTypeNodeSmt2 extends IntTypeNode with PrintParseSmt2 {
  abstract override def printTypeExprSmt2(e : TypeExpr, out : Writer) {e match {
    case IntType => out.write("Int")
    case _ => super.printTypeExprSmt2(e, out)
  }}

  def intTypeParserSmt2 : Parser[ScalarType] = "Int" ^^ {_ => IntType}
}
