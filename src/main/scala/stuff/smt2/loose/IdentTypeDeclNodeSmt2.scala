/*
 * Prints and parses one sorted declaration such as (x Int), which is the unit of quantifier binder
 * lists, with one space between identifier and type.
 */
package stuff.smt2.loose

import java.io.Writer
import stuff.ast.loose._

trait IdentTypeDeclNodeSmt2 extends IdentTypeDeclNode with PrintParseSmt2  {
  def printIdentTypeDeclSmt2(e:IdentTypeDecl, out:Writer):Unit = {
    out write "("
    printIdentLikeSmt2(e.kid1, out)
    out write " "
    printTypeExprSmt2 (e.kid2,out)
    out write ")"
  }

  /**
   * This stacked override lets a declaration reached through the generic operator printer print
   * itself, and delegates every other node down the trait linearization.
   */
  abstract override def printOpLikeSmt2(e:OpLike, out:Writer):Unit = e match {
  	case t:IdentTypeDecl => printIdentTypeDeclSmt2(t, out) 
  	case other => super.printOpLikeSmt2(other, out)
  }

  /**
   * The ~> and <~ drop the surrounding parentheses, so only identifier and type reach
   * IdentTypeDecl.
   */
  def identTypeDeclParserSmt2:Parser[IdentTypeDecl] = "(" ~> identLikeParserSmt2 ~ typeExprParserSmt2 <~ ")" ^^ { case id~t => IdentTypeDecl(id, t) }
}
