/*
 * Prints PopCountNeq expressions as an indexed SMT-LIB2 operator, such as "( (_ popcountneq 2) a
 * b)", and parses that form back; any other operator falls through to the next stacked printer.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose._

trait PopCountNeqNodeSmt2 extends PopCountNeqNode with PrintParseSmt2 {

  abstract override def printOpLikeSmt2(e : OpLike, out : Writer) : Unit =
    e match {
      case PopCountNeq(args, n) =>
        out write "( (_ popcountneq"
        out write (" " + n)
        out write ")"
        for (k <- args) {
          out write " "
          printExprSmt2(k, out)
        }
        out write ")"
      // Stacking relies on this call, since abstract override leaves non-PopCountNeq operators to
      // the trait mixed in below.
      case _ => super.printOpLikeSmt2(e, out)
    }

  def popCountNeqParserSmt2 : Parser[PopCountNeq] =
    (("(" ~ "(" ~ "_" ~ "popcountneq") ~> integer ~ ")" ~ rep(exprParserSmt2) <~ ")") ^^ {
      // The index is narrowed with intValue.
      case n ~ _ ~ args => PopCountNeq(args, n.intValue)
    }
}
