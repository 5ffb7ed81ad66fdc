/*
 * Prints and parses the SMT-LIB signed less-than comparison (bvslt a b), stacked over
 * PrintParseSmt2.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvsltNode

trait BvsltNodeSmt2 extends BvsltNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Bvslt(a, b) =>
      out.write("(bvslt ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    case _ => super.printOpLikeSmt2(e, out)
  }

  def bvsltParserSmt2 : Parser[Bvslt] =
    "(" ~ "bvslt" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
      case a ~ b => Bvslt(a, b)
    }
}
