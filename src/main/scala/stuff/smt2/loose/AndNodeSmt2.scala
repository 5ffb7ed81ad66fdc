/*
 * Stackable trait that prints an And node as "(and a b)" and passes any other operator down the
 * mixin chain.
 */
package stuff.smt2.loose

import stuff.ast.loose._

import java.io.Writer

trait AndNodeSmt2 extends AndNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2 (e: OpLike, out: Writer): Unit = e match {

    case and @ And(a,b) =>

      out write "(and "
      printExprSmt2(a, out)

      out write " "
      printExprSmt2(b, out)

      out write ")"
    case _ => super.printOpLikeSmt2(e,out)
  }

  /**
   * Accepts exactly two operands, so an n-ary form such as "(and a b c)" fails at the closing
   * parenthesis.
   */
  def andParserSmt2: Parser[And] = "(" ~ "and" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => And(a,b) }

}
