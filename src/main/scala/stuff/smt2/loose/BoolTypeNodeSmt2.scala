/*
 * Prints BoolType as the SMT-LIB sort Bool and parses that keyword back; other types fall through
 * to super in the trait stack.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BoolTypeNode

trait BoolTypeNodeSmt2 extends BoolTypeNode with PrintParseSmt2 {
  abstract override def printTypeExprSmt2(e : TypeExpr, out : Writer) : Unit = e match {
    case BoolType => out.write("Bool")
    case _ => super.printTypeExprSmt2(e, out)
  }

  def boolTypeParserSmt2 : Parser[BuiltInScalarType] =
    "Bool" ^^ {_ : String => BoolType}
}
