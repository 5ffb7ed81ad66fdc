/*
 * Prints and parses Minus in SMT-LIB2 prefix form; any other operator goes to the next trait in
 * the mixin order.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.MinusNode

trait MinusNodeSmt2 extends MinusNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Minus(a, b) =>
      out.write("(- ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    case _ => super.printOpLikeSmt2(e, out)
  }

  /**
   * Reads "(- x y)" as Minus(x, y), dropping the brackets and operator, so the result matches what
   * printOpLikeSmt2 writes.
   */
  def minusParserSmt2 : Parser[Minus] =
    "(" ~ "-" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Minus(a, b) }
}
