/*
 * Prints and parses Bvsge nodes in SMT-LIB2 form (bvsge a b), stacking onto the shared printer.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BvsgeNode

trait BvsgeNodeSmt2 extends BvsgeNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Bvsge(a, b) =>
      out.write("(bvsge ")
      printExprSmt2(a, out)
      out.write(" ")
      printExprSmt2(b, out)
      out.write(")")
    // Unmatched nodes pass to the next mixin, so a concrete printOpLikeSmt2 must be mixed in
    // earlier.
    case _ => super.printOpLikeSmt2(e, out)
  }

  def bvsgeParserSmt2: Parser[Bvsge] =
    "(" ~ "bvsge" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
      case a ~ b => Bvsge(a, b)
    }
}
