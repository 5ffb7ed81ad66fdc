/*
 * Prints PopCountGe nodes as ((_ popcountge n) e1 e2 ...) and parses that same form back, while
 * any other operator falls through to the next stacked printer.
 */
package stuff.smt2.loose

import stuff.ast.loose.PopCountGeNode
import java.io.Writer

trait PopCountGeNodeSmt2 extends PopCountGeNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) = e match {
    case PopCountGe(exprs, n) =>
      out.write("( (_ popcountge")
      out.write(" " + n)
      out.write(")")
      for (k <- exprs) {
        out.write(" ")
        printExprSmt2(k, out)
      }
      out.write(")")

    case _ => super.printOpLikeSmt2(e, out)
  }

  def popCountGeParserSmt2 =
    "(" ~ "(" ~ "_" ~ "popcountge" ~> integer ~ ")" ~ rep(exprParserSmt2) <~ ")" ^^ {
      // The discarded middle value is the ")" that closes the indexed head.
      case n ~ _ ~ list =>
        PopCountGe(list, n.intValue)
    }
}
