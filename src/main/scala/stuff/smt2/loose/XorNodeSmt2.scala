/*
 * Prints and parses Xor nodes in SMT-LIB2 prefix form; the printer handles Xor itself and passes
 * any other OpLike to the next trait in the mix-in chain.
 */
package stuff.smt2.loose

import stuff.ast.loose._

import java.io.Writer

trait XorNodeSmt2 extends XorNode with PrintParseSmt2 {

  /**
   * Because of abstract override, this trait must be mixed in after one that gives printOpLikeSmt2
   * a concrete body.
   */
  abstract override def printOpLikeSmt2 (e: OpLike, out: Writer): Unit = e match {

    case xor @ Xor(a,b) =>

      // Writes the same two-operand prefix form that xorParserSmt2 accepts.
      out write "(xor "
      printExprSmt2(a, out)

      out write " "
      printExprSmt2(b, out)

      out write ")"
    case _ => super.printOpLikeSmt2(e,out)
  }

  /**
   * The ~> and <~ operators drop the parentheses and keyword, so only the two operand expressions
   * reach the mapping.
   */
  def xorParserSmt2: Parser[Xor] = "(" ~ "xor" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Xor(a,b) }

}
