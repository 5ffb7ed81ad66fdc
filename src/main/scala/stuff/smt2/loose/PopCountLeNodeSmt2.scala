/*
 * Prints and parses PopCountLe nodes in SMT-LIB2 form, as the indexed operator "(_ popcountle n)"
 * applied to the argument expressions, and hands every other op to the next trait in the stack.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.PopCountLeNode

trait PopCountLeNodeSmt2
  extends PopCountLeNode
  with PrintParseSmt2 {

  override abstract def printOpLikeSmt2(e: OpLike, out: Writer) = e match {
    case PopCountLe(exprs, n) ⇒
      out write "( (_ popcountle"
      out write (" " + n)
      out write ")"
      exprs foreach { k ⇒
        out write " "
        printExprSmt2(k, out)
      }
      out write ")"
    case _ ⇒
      super.printOpLikeSmt2(e, out)
  }

  def popCountLeParserSmt2 =
    "(" ~ "(" ~ "_" ~ "popcountle" ~> integer ~ ")" ~ rep(exprParserSmt2) <~ ")" ^^ {
      // The middle match is the index's closing parenthesis; rep also accepts zero argument
      // expressions.
      case n ~ _ ~ list ⇒
        PopCountLe(list, n.toInt)
    }
}
