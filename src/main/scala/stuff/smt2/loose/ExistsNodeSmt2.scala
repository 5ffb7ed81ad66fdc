package stuff.smt2.loose

import java.io.Writer
import stuff.ast.loose._

trait ExistsNodeSmt2 extends ExistsNode with IdentTypeDeclNodeSmt2  {
  abstract override def printOpLikeSmt2(e:OpLike, out:Writer):Unit = e match {
  	case Exists(s1, s2) => {
      out write "(exists ("
      // Declarations are written back to back, e.g. "(exists ((x Int)(y Bool)) body)".
      for (x <- s1) printIdentTypeDeclSmt2(x, out)
      out write ") "
      printExprSmt2(s2,out)
      out write ")"
    }
    case other => super.printOpLikeSmt2(other, out)
  }
  /**
   * rep also accepts zero declarations; "_" is the list's closing parenthesis.
   */
  def existsParserSmt2:Parser[Exists] = "(" ~ "exists" ~ "(" ~> rep(identTypeDeclParserSmt2) ~ ")" ~ exprParserSmt2 <~ ")" ^^ { case s1~_~s2 => Exists(s1, s2) }
}
