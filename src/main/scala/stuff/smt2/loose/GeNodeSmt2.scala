/*
 * Gives Ge nodes an SMT-LIB 2 form, printing and parsing both operands as "(>= a b)".
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.GeNode

trait GeNodeSmt2 extends GeNode with PrintParseSmt2 {

  override abstract def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Ge(a, b) =>
      out.write("(>= ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    // Other operators go to the next trait in the mix-in chain.
    case _ =>
      super.printOpLikeSmt2(e, out)
  }

  def geParserSmt2 =
    ("(" ~ ">=" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Ge(a, b) })
}
