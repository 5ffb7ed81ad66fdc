/*
 * Prints and parses SlashDiv as the SMT-LIB2 prefix form (/ a b), stacking onto the other printers
 * this trait is mixed with.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.SlashDivNode

trait SlashDivNodeSmt2 extends SlashDivNode with PrintParseSmt2 {
  /**
   * Any node other than SlashDiv falls through to the next trait in the stack.
   */
  override abstract def printOpLikeSmt2(e: OpLike,
                                          out: Writer): Unit = e match {
    case SlashDiv(e1, e2) =>
      out.write("(/ ")
      printExprSmt2(e1, out)
      out.write(" ")
      printExprSmt2(e2, out)
      out.write(")")
    case _ =>
      super.printOpLikeSmt2(e, out)
  }

  /**
   * ~> and <~ discard the parentheses and slash, so only the two operands reach the mapping.
   */
  def slashDivParserSmt2: Parser[SlashDiv] = "(" ~ "/" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
    case a ~ b => SlashDiv(a, b)
  }

}
