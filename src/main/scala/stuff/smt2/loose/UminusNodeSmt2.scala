/*
 * Gives unary minus an SMT-LIB 2 form, always printing "(- e)" and parsing that or a second
 * spelling; other operators fall through to the next trait.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.UminusNode
import stuff.settings.Conf

trait UminusNodeSmt2 extends UminusNode with PrintParseSmt2 {

  override abstract def printOpLikeSmt2(e: OpLike, out: Writer): Unit = e match {
    case Uminus(expr) =>
      out.write("(- ")
      printExprSmt2(expr, out)
      out.write(")")
    case _ =>
      super.printOpLikeSmt2(e, out)
  }

  // The "~" form of negation is only accepted outside pure SMT-LIB 2 mode
  def uminusParserSmt2 = {
    "(" ~ "-" ~> exprParserSmt2 <~ ")" ^^ { expr => Uminus(expr) } |
    "(" ~ "~" ~> exprParserSmt2 <~ ")" ^? {case expr if !Conf.pureSmtLib2 => Uminus(expr)}
  }
}
