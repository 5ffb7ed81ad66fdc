/*
 * Adds SMT2 printing and parsing for Bvsrem in the same stackable way, so the node's text form
 * round-trips.
 */
package stuff.smt2.loose
import java.io.Writer

import stuff.ast.loose.BvsremNode

trait BvsremNodeSmt2 extends BvsremNode with PrintParseSmt2 {
  /**
   * Only Bvsrem is handled here; every other operator goes to super.
   */
  abstract override def printOpLikeSmt2(e: OpLike, out:Writer): Unit = {
    e match {
      case e @Bvsrem(a,b) =>
        out.write("(bvsrem ")
        printExprSmt2(a, out)
        out.write(" ")
        printExprSmt2(b, out)
        out.write(")")
      case _ => super.printOpLikeSmt2(e, out)
    }
  }


  /**
   * Reads "(bvsrem a b)" with two nested expressions, matching what the printer writes.
   */
  def bvsremParserSmt2: Parser[Bvsrem] =
    "(" ~ "bvsrem" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Bvsrem(a, b) }

}
