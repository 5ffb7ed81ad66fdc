/*
 * Gives Bvsub nodes a round trip through SMT-LIB text: printing emits (bvsub a b) with operands
 * printed recursively, and the parser accepts that shape.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvsubNode

trait BvsubNodeSmt2 extends BvsubNode with PrintParseSmt2 {
  ////////////////////////
  //       Print        //
  ////////////////////////
  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) : Unit = e match {
    case Bvsub(a, b) =>
      out.write("(bvsub ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    // Unmatched ops are delegated through super, so other mixed-in traits print them.
    case _ => super.printOpLikeSmt2(e, out)
  }
  ////////////////////////
  //       Parse        //
  ////////////////////////
  def bvsubParserSmt2 : Parser[Bvsub] = {
    "(" ~ "bvsub" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a~b => Bvsub(a,b) }
  }
}
