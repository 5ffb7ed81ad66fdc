/*
 * Prints Bvsdiv nodes as the prefix form (bvsdiv a b), recursing on each operand, and parses that
 * same form back into a Bvsdiv.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvsdivNode

trait BvsdivNodeSmt2 extends BvsdivNode with PrintParseSmt2 {
  ////////////////////////
  //       Print        //
  ////////////////////////
  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) : Unit = e match {
    case Bvsdiv(a, b) =>
      out.write("(bvsdiv ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    // Other ops fall through to the next trait in the mixin order, which lets node traits stack.
    case _ => super.printOpLikeSmt2(e, out)
  }
  ////////////////////////
  //       Parse        //
  ////////////////////////
  def bvsdivParserSmt2 : Parser[Bvsdiv] = {
    "(" ~ "bvsdiv" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a~b => Bvsdiv(a,b) }
  }
}
