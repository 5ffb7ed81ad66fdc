/*
 * Prints and parses n-ary disjunctions as SMT-LIB 2 "(or ...)" terms, handing other operators to
 * the next stacked trait.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.OrNNode

trait OrNNodeSmt2 extends OrNNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) {e match {
    case OrN(es) => {
      out.write("(or")
      // Each operand is preceded by a space, so an empty OrN prints as "(or)", which rep also
      // parses back.
      for (k <- es) {out.write(" "); printExprSmt2(k, out)}
      out.write(")")
    }
    case _ => super.printOpLikeSmt2(e, out)
  }}

  def orNParserSmt2 : Parser[OrN] = (("(" ~ "or") ~> (rep(exprParserSmt2)) <~ ")") ^^ {
    case list => OrN(list)}
}
