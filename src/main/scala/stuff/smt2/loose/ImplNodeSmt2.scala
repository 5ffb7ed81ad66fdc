/*
 * Prints Impl nodes as the SMT-LIB2 implication (=> a b) and parses that form back into Impl.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.ImplNode

trait ImplNodeSmt2 extends ImplNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e: OpLike, out: Writer) = e match {
    case Impl(a,b) => out.write("(=> ");printExprSmt2(a,out);out.write(" ");printExprSmt2(b,out);out.write(")")
    case e => super.printOpLikeSmt2(e,out)
  }

  /**
   * The ~> and <~ combinators drop the parenthesis and keyword, so only the two operands reach the
   * mapping.
   */
  def implParserSmt2 : Parser[Impl] =
    "(" ~ "=>" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
      case a ~ b => Impl(a,b)
    }

}
