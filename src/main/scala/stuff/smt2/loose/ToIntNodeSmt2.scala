/*
 * Prints ToInt nodes as the SMT-LIB form (to_int expr) and parses that form back into ToInt.
 */
package stuff.smt2.loose

import java.io.Writer

trait ToIntNodeSmt2 extends stuff.ast.loose.ToIntNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) = e match {
    case ToInt(expr) => {
      out.write("(to_int ")
      printExprSmt2(expr, out)
      out.write(")")
    }
    // Other nodes fall through to the next trait stacked under this one.
    case _ => super.printOpLikeSmt2(e, out)
  }

  def toIntParserSmt2 : Parser[ToInt] =
   "(" ~ "to_int" ~> exprParserSmt2 <~ ")" ^^ {
    case expr => ToInt(expr)
  }

}
