/*
 * Prints IsInt nodes as the SMT-LIB form (is_int expr) and parses that form back into IsInt.
 */
package stuff.smt2.loose

import java.io.Writer

trait IsIntNodeSmt2 extends stuff.ast.loose.IsIntNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) = e match {
    case IsInt(expr) => {
      out.write("(is_int ")
      printExprSmt2(expr, out)
      out.write(")")
    }
    case _ => super.printOpLikeSmt2(e, out)
  }

  def isIntParserSmt2 : Parser[IsInt] =
   "(" ~ "is_int" ~> exprParserSmt2 <~ ")" ^^ {
    // The ~> and <~ combinators drop the bracket and keyword tokens, so only expr reaches this
    // mapping.
    case expr => IsInt(expr)
  }
  
}
