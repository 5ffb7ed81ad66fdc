/*
 * Prints and parses if-then-else as "(ite c t f)"; the print override handles Ite and passes any
 * other operator up the trait stack via super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.IteNode

trait IteNodeSmt2 extends IteNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) : Unit = {
    e match {
      case Ite(c, t, f) => {
        out.write("(ite ")
        printExprSmt2(c, out)
        out.write(" ")
        printExprSmt2(t, out)
        out.write(" ")
        printExprSmt2(f, out)
        out.write(")")
      }
      case _ => super.printOpLikeSmt2(e, out)
    }
  }

  /**
   * Needs exactly three expressions after the ite keyword, taken in turn as the condition, then
   * and else branches.
   */
  def iteParserSmt2 : Parser[Ite] = {
    "(" ~ "ite" ~> exprParserSmt2 ~ exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {case a ~ b ~ c => Ite(a, b, c)}
  }

}
