/*
 * Stackable mix-in giving Abs the SMT-LIB2 form "(abs e)", printed by matching Abs and read back
 * by absParserSmt2.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.AbsNode

trait AbsNodeSmt2 extends AbsNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Abs(expr) =>
      out.write("(abs ")
      printExprSmt2(expr, out)
      out.write(")")

    // Any other node is handed to the next trait in the mix-in order.
    case other => super.printOpLikeSmt2(other, out)
  }

  /**
   * ~> and <~ drop the "(", "abs" and ")" tokens, so only the inner expression reaches Abs.
   */
  def absParserSmt2: Parser[Abs] =
    "(" ~ "abs" ~> exprParserSmt2 <~ ")" ^^ { case expr => Abs(expr) }
}
