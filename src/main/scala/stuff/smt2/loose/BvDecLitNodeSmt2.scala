/*
 * Stackable mixin that prints a BvDecLit as its value's toString and parses one from an integer
 * token; other literals pass to super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvDecLitNode

trait BvDecLitNodeSmt2 extends BvDecLitNode with PrintParseSmt2 {
  abstract override def printLitLikeSmt2(e: LitLike, out: Writer) : Unit = e match {
    case BvDecLit(bi) => out.write(bi.toString)
    case _ => super.printLitLikeSmt2(e, out)
  }

  def bvDecLitParserSmt2 : Parser[BvDecLit] =
    integer ^^ {bi => BvDecLit(bi)}
}
