/*
 * Prints and parses Binding nodes as a parenthesised identifier then expression, handling them in
 * the stackable printOpLikeSmt2.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose._

trait BindingNodeSmt2 extends BindingNode with PrintParseSmt2 {self =>

  def printBindingSmt2(e: Binding, out: Writer): Unit = {
    out write "("
    printIdentLikeSmt2(e.kid1, out)
    out write " "
    printExprSmt2(e.kid2, out)
    out write ")"
  }

  /**
   * Non-Binding nodes pass down the mixin chain, so a printOpLikeSmt2 implementation must be mixed
   * in earlier.
   */
  abstract override
  def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case e: Binding =>
      printBindingSmt2(e, out)
    case _ =>
      super.printOpLikeSmt2(e, out)
  }

  def bindingParserSmt2: Parser[Binding] = {
    "(" ~> identLikeParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a~b => Binding(a,b) }
  }
}
