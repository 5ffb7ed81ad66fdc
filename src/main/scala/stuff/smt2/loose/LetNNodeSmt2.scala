/*
 * Prints and parses SMT-LIB let forms holding a list of bindings; other node kinds pass to the
 * next stacked printer.
 */
package stuff.smt2.loose

import java.io._

import stuff.ast.loose._

trait LetNNodeSmt2 extends LetNNode with BindingNodeSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) {
    e match {
      case LetN(bindings, expr) =>
        out.write("(let (")
        bindings foreach (printBindingSmt2(_, out))
        out.write(") ")
        printExprSmt2(expr, out)
        out.write(")")

      case _ => super.printOpLikeSmt2(e, out)
    }
  }

  /**
   * rep also accepts zero bindings, and the wildcard drops the matched ")" token.
   */
  def letNParserSmt2 = "(" ~ "let" ~ "(" ~> rep(bindingParserSmt2) ~ ")" ~ exprParserSmt2 <~ ")" ^^ {
    case bindings ~ _ ~ expr => LetN(bindings, expr)
  }
}
