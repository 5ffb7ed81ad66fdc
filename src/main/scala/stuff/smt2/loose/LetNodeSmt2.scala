/*
 * Prints and parses SMT-LIB let forms holding exactly one binding; other node kinds pass to the
 * next stacked printer.
 */
package stuff.smt2.loose

import java.io._

import stuff.ast.loose._

trait LetNodeSmt2 extends LetNode with BindingNodeSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) {
    e match {
      case Let(binding, expr) =>
        out.write("(let (")
        printBindingSmt2(binding, out)
        out.write(") ")
        printExprSmt2(expr, out)
        out.write(")")

      case _ => super.printOpLikeSmt2(e, out)
    }
  }

  /**
   * Exactly one binding is accepted here, and the wildcard drops the matched ")" token.
   */
  def letParserSmt2 = "(" ~ "let" ~ "(" ~> bindingParserSmt2 ~ ")" ~ exprParserSmt2 <~ ")" ^^ {
    case binding ~ _ ~ expr => Let(binding, expr)
  }
}
