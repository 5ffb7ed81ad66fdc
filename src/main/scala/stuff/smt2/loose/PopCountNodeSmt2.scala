/*
 * Prints PopCount nodes as "((_ popcount) args)" in SMT-LIB2 and hands any other operator to the
 * next trait in the stack; the parser reads that same form back.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.ast.loose.PopCountNode

trait PopCountNodeSmt2 extends PopCountNode with PrintParseSmt2 {
  abstract override def printOpLikeSmt2(e: OpLike,
                                          out: Writer): Unit = e match {
    case PopCount(k) =>
      out.write("((_ popcount)")
      // Each operand gets its own leading space; an empty list prints "((_ popcount))".
      k.foreach{ x => out.write(" "); printExprSmt2(x,out)}
      out.write(")")
    case _ =>
      super.printOpLikeSmt2(e, out)
  }
  def popCountParserSmt2: Parser[PopCount] =
    "(" ~ "(" ~ "_" ~ "popcount" ~ ")" ~> rep(exprParserSmt2) <~ ")" ^^ { list =>
      PopCount(list)
  }
}
