/*
 * Writes Bvsgt nodes as SMT-LIB2 (bvsgt a b) and parses that same form back.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvsgtNode

trait BvsgtNodeSmt2 extends BvsgtNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Bvsgt(a, b) =>
      out.write("(bvsgt ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    case _ => super.printOpLikeSmt2(e, out)
  }

  def bvsgtParserSmt2: Parser[Bvsgt] =
    "(" ~ "bvsgt" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
      case a ~ b => Bvsgt(a, b)
    }
}
