/*
 * Prints AndN nodes as SMT2 (and ...) forms and parses them back, handing other operators to the
 * traits stacked beneath.
 */
package stuff.smt2.loose

import java.io.Writer

trait AndNNodeSmt2 extends stuff.ast.loose.AndNNode with stuff.smt2.loose.PrintParseSmt2 {
	abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = {
		e match {
			case AndN(l) =>
				out.write("(and")
				l.foreach{ k => out.write(" "); printExprSmt2(k, out)}
				out.write(")")
			case e => super.printOpLikeSmt2(e, out)
		}
	}

	/**
	 * rep accepts zero operands, so (and) parses to an AndN with an empty list.
	 */
	def andNParserSmt2: Parser[AndN] =
		"(" ~ "and" ~> rep(exprParserSmt2) <~ ")" ^^ { list => AndN(list) }
}
