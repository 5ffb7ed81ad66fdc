/*
 * Stackable mix-in that prints Mod as "(mod a b)" and parses that form back, keeping operand order
 * so a stays the dividend.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.ModNode

trait ModNodeSmt2 extends ModNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Mod(a, b) =>
      out.write("(mod ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")

    // Nodes other than Mod go unchanged down the mix-in chain.
    case other => super.printOpLikeSmt2(other, out)
  }

  /**
   * Operands are read left to right with exprParserSmt2, and the surrounding tokens are dropped
   * before Mod is built.
   */
  def modParserSmt2: Parser[Mod] =
    "(" ~ "mod" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case (a ~ b) => Mod(a, b) }
}
