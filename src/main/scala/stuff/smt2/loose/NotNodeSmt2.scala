/*
 * Prints Not nodes as (not e) and parses that single-operand form back into Not.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.NotNode

trait NotNodeSmt2 extends NotNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) = e match {
    case Not(expr) => out.write("(not ");printExprSmt2(expr,out);out.write(")")
    // Unmatched operators defer to the next trait in the mixin linearization.
    case e => super.printOpLikeSmt2(e,out)
  }

  def notParserSmt2 : Parser[Not] =
    "(" ~ "not" ~> exprParserSmt2 <~ ")" ^^ {
      case expr => Not(expr)
    }

}
