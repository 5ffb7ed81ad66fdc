/*
 * Stackable trait that prints an Or node as "(or a b)" and passes any other operator down the
 * mixin chain.
 */
package stuff.smt2.loose

import stuff.ast.loose._

import java.io.Writer

trait OrNodeSmt2 extends OrNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2 (e: OpLike, out: Writer): Unit = e match {

    case or @ Or(a,b) =>

      out write "(or "
      printExprSmt2(a, out)

      out write " "
      printExprSmt2(b, out)

      out write ")"
    case _ => super.printOpLikeSmt2(e,out)
  }

  /**
   * Accepts exactly two operands, so an n-ary form such as "(or a b c)" fails at the closing
   * parenthesis.
   */
  def orParserSmt2: Parser[Or] = "(" ~ "or" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Or(a,b) }

}
