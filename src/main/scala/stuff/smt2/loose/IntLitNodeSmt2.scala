/*
 * Prints integer literals in SMT-LIB 2 form and parses them back, passing any other literal to the
 * next stacked trait.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.IntLitNode

trait IntLitNodeSmt2 extends IntLitNode  with PrintParseSmt2 {
  abstract override def printLitLikeSmt2(e : LitLike, out : Writer) {e match {
    case IntLit(v) => {
      // negative literals are written as "(- n)" in SMT-LIB 2
      if(v < 0) {
        out.write("(- ")
        out.write((-v).toString)
        out.write(")")
      } else {
        out.write(v.toString)
      }
    }
    case _ => super.printLitLikeSmt2(e, out)
  }}

  /**
   * Accepts a bare integer or the "(- n)" form, so IntLit(-5), printed as "(- 5)", parses back to
   * IntLit(-5).
   */
  def intLitParserSmt2 : Parser[LitLike] = (integer ^^ {
    case bi => IntLit(bi)}) | (("(" ~ "-") ~> integer <~ ")" ^^ {case bi => IntLit(- bi)})
}
