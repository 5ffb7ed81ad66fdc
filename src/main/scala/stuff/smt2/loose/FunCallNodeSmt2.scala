/*
 * Prints and parses function calls in SMT-LIB2 prefix form; the print override handles FunCall and
 * passes any other operator up the trait stack via super.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.FunCallNode

trait FunCallNodeSmt2 extends FunCallNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) : Unit = {
    e match {
      case FunCall(args, ident) => {
        out.write("(")
        printIdentLikeSmt2(ident, out)
        out.write(" ")
        // Each argument adds its own leading space, so with the space above, a call to f with args
        // x and y prints as "(f  x y)".
        for (k <- args) {
          out.write(" ")
          printExprSmt2(k, out)
        }
        out.write(")")
      }
      case _ => super.printOpLikeSmt2(e, out)
    }
  }

  /**
   * The parser accepts zero or more arguments, and the extra whitespace does not matter to it.
   */
  def funCallParserSmt2 : Parser[FunCall] = {
    "(" ~> identLikeParserSmt2 ~ rep(exprParserSmt2) <~ ")" ^^ {case ident ~ args => FunCall(args, ident)}
  }

}
