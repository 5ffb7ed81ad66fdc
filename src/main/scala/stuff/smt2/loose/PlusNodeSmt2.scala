/*
 * Prints and parses Plus in SMT-LIB2 prefix form; any other operator goes to the next trait in the
 * mixin order.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.PlusNode

trait PlusNodeSmt2 extends PlusNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Plus(a, b) =>
      out.write("(+ ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    case _ => super.printOpLikeSmt2(e, out)
  }

  /**
   * Reads "(+ x y)" as Plus(x, y), keeping the operands in the order printOpLikeSmt2 writes them.
   */
  def plusParserSmt2 : Parser[Plus] =
    "(" ~ "+" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Plus(a, b) }
}
