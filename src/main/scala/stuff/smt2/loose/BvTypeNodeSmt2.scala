/*
 * Prints a BvType as (_ BitVec n) and parses that form back, keeping only the width n; other type
 * expressions fall through to super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvTypeNode

trait BvTypeNodeSmt2 extends BvTypeNode with PrintParseSmt2 {
  abstract override def printTypeExprSmt2(e: TypeExpr, out: Writer) : Unit = e match {
    case BvType(bi) =>
      out.write("(_ BitVec ")
      out.write(bi.toString)
      out.write(")")
    case _ => super.printTypeExprSmt2(e, out)
  }

  def bvTypeParserSmt2 : Parser[BvType] =
    ("(" ~ "_" ~ "BitVec") ~> integer <~ ")" ^^ {bi => BvType(bi)}
}
