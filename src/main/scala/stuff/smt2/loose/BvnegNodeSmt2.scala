/*
 * Prints and parses bvneg as (bvneg e), using the general expression printer and parser for its
 * one operand; other operators fall through to super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvnegNode

trait BvnegNodeSmt2 extends BvnegNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) : Unit = e match {
    case Bvneg(expr) =>
      out.write("(bvneg ")
      printExprSmt2(expr, out)
      out.write(")")
    case _ => super.printOpLikeSmt2(e, out)
  }

  def bvnegParserSmt2 : Parser[Bvneg] =
    ("(" ~ "bvneg") ~> exprParserSmt2 <~ ")" ^^ {expr => Bvneg(expr)}
}
