/*
 * Prints and parses SMT-LIB forall quantifiers, emitting the binder list through
 * printIdentTypeDeclSmt2 and then the body through printExprSmt2.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.ForallNode

trait ForallNodeSmt2 extends ForallNode with IdentTypeDeclNodeSmt2 {
  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) : Unit = e match {
    case Forall(decls, expr) =>
      out.write("(forall (")
      // No separator is written between declarations here, so any spacing comes from
      // printIdentTypeDeclSmt2.
      for (decl <- decls) {
        printIdentTypeDeclSmt2(decl, out)
      }
      out.write(") ")
      printExprSmt2(expr, out)
      out.write(")")
    case _ => super.printOpLikeSmt2(e, out)
  }

  def forallParserSmt2 : Parser[Forall] =
    "(" ~ "forall" ~ "(" ~> rep(identTypeDeclParserSmt2) ~ ")" ~ exprParserSmt2 <~ ")" ^^ {
      // The underscore is the binder list's closing paren, kept because only the leading tokens
      // were dropped by ~>.
      case decls ~ _ ~ expr => Forall(decls, expr)
    }
}
