/*
 * Prints and parses n-ary equality, writing "(=" then a space before each operand; other nodes
 * fall through to the next trait.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose._

trait EqNNodeSmt2 extends EqNNode with PrintParseSmt2 {self =>

  abstract override
  def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case self.EqN(ks) =>
      out write "(="
      for (k <- ks) {
        out write " "
        printExprSmt2(k, out)
      }
      out write ")"
    case _ =>
      super.printOpLikeSmt2(e, out)
  }

  def eqNParserSmt2: Parser[EqN] = {
    "(" ~ "=" ~> rep(exprParserSmt2) <~ ")" ^^ { ks => EqN(ks.toList:_*) }
  }
}
