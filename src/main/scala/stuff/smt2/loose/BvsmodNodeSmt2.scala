/*
 * Adds SMT2 text for Bvsmod as a stackable trait: the printer writes the prefix form around both
 * operands, and the parser reads it back.
 */
package stuff.smt2.loose
import java.io.Writer

import stuff.ast.loose.BvsmodNode

trait BvsmodNodeSmt2 extends BvsmodNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out:Writer): Unit = {
    e match {
      case e @Bvsmod(a,b) =>
        out.write("(bvsmod ")
        printExprSmt2(a, out)
        out.write(" ")
        printExprSmt2(b, out)
        out.write(")")
      // Any other operator is passed down to the next trait in the mixin chain.
      case _ => super.printOpLikeSmt2(e, out)
    }
  }

  def bvsmodParserSmt2: Parser[Bvsmod] =
    "(" ~ "bvsmod" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ { case a ~ b => Bvsmod(a, b) }

}
