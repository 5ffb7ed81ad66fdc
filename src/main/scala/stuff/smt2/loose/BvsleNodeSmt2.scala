/*
 * Prints and parses the SMT-LIB signed less-or-equal comparison (bvsle a b), stacked over the
 * shared expression printer.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvsleNode

trait BvsleNodeSmt2 extends BvsleNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Bvsle(a, b) =>
      out.write("(bvsle ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    // Other nodes pass to the next stacked trait.
    case _ => super.printOpLikeSmt2(e, out)
  }

  def bvsleParserSmt2 : Parser[Bvsle] =
    "(" ~ "bvsle" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
      case a ~ b => Bvsle(a, b)
    }
}
