/*
 * Adds Boolean literals to SMT-LIB printing and parsing, writing true or false and parsing either
 * keyword back into a BoolLit.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.BoolLitNode

trait BoolLitNodeSmt2 extends BoolLitNode with PrintParseSmt2 {
  abstract override def printLitLikeSmt2(e : LitLike, out : Writer) : Unit = e match {
    case BoolLit(value) => out.write(value.toString)
    // Other literal kinds pass to the next stacked trait's printer.
    case _ => super.printLitLikeSmt2(e, out)
  }

  def boolLitParserSmt2 : Parser[LitLike] =
    ("true" | "false") ^^ {s => BoolLit(s.toBoolean)}
}
