/*
 * Prints and parses binary equality as (= a b), deferring other nodes to the next printOpLikeSmt2
 * in the mixin chain.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose._

trait EqNodeSmt2 extends EqNode with PrintParseSmt2 {self =>

  abstract override
  def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case self.Eq(a,b) =>
      out write "(= "
      printExprSmt2(a, out)
      out write " "
      printExprSmt2(b, out)
      out write ")"
    case _ =>
      super.printOpLikeSmt2(e, out)
  }

  def eqParserSmt2: Parser[Eq] = {
    "(" ~ "=" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a~b => Eq(a,b) }
  }
}
