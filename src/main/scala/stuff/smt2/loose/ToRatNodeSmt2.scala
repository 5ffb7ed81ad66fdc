/*
 * Prints ToRat nodes under the SMT-LIB name to_real, as (to_real expr), and parses that same form
 * back into ToRat.
 */
package stuff.smt2.loose

import java.io.Writer

trait ToRatNodeSmt2 extends stuff.ast.loose.ToRatNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) = e match {
    case ToRat(expr) => {
      out.write("(to_real ")
      printExprSmt2(expr, out)
      out.write(")")
    }
    // Unmatched nodes defer to the printer stacked beneath this trait.
    case _ => super.printOpLikeSmt2(e, out)
  }

  // reads the same operator name that the printer writes
  def toRatParserSmt2 : Parser[ToRat] =
   "(" ~ "to_real" ~> exprParserSmt2 <~ ")" ^^ {
    case expr => ToRat(expr)
  }

}
