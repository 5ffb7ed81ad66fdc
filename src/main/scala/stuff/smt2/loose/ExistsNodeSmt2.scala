/*
 * Prints and parses existential quantifiers in SMT-LIB form, e.g. (exists ((x Int)(y Bool)) body);
 * declarations are written back to back with no space between them, and any other operator is
 * passed to the next trait in the stack.
 */
package stuff.smt2.loose

import java.io.Writer
import stuff.ast.loose._

trait ExistsNodeSmt2 extends ExistsNode with IdentTypeDeclNodeSmt2  {
  abstract override def printOpLikeSmt2(e:OpLike, out:Writer):Unit = e match {
  	case Exists(decls, expr) => {
      out write "(exists ("
      for (x <- decls) printIdentTypeDeclSmt2(x, out)
      out write ") "
      printExprSmt2(expr,out)
      out write ")"
    }
    case other => super.printOpLikeSmt2(other, out)
  }
  /**
   * The leading ~> drops "(", "exists" and "(", so the result is decls~")"~expr, and the
   * underscore discards the list's closing parenthesis.
   */
  def existsParserSmt2:Parser[Exists] = "(" ~ "exists" ~ "(" ~> rep(identTypeDeclParserSmt2) ~ ")" ~ exprParserSmt2 <~ ")" ^^ { case decls~_~expr => Exists(decls, expr) }
}
