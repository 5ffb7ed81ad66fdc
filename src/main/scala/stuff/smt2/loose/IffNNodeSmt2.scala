/*
 * Prints IffN nodes as SMT2 iff forms and parses them back, passing other operators on.
 */
package stuff.smt2.loose

import java.io.Writer

trait IffNNodeSmt2 extends stuff.ast.loose.IffNNode with stuff.smt2.loose.PrintParseSmt2 {
	abstract override def printOpLikeSmt2(e: OpLike, out: Writer): Unit = {
		e match {
			case IffN(l) =>
				out.write("(iff")
				// Each operand is written after a space, so an empty list prints as (iff).
				l.foreach{ k => out.write(" "); printExprSmt2(k, out)}
				out.write(")")
			case e => super.printOpLikeSmt2(e, out)
		}
	}

	def iffNParserSmt2: Parser[IffN] =
		"(" ~ "iff" ~> rep(exprParserSmt2) <~ ")" ^^ { list => IffN(list) }
}
