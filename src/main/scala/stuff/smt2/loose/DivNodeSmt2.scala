/*
 * Stackable mix-in that prints Div as "(div a b)", operands in order with one space between, and
 * parses that same form back.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.DivNode

trait DivNodeSmt2 extends DivNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Div(a, b) =>
      out.write("(div ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")

    // abstract override lets super resolve to whichever trait precedes this one when mixed in.
    case other => super.printOpLikeSmt2(other, out)
  }

  def divParserSmt2: Parser[Div] =
    "(" ~ "div" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case (a ~ b) => Div(a, b) }
}
