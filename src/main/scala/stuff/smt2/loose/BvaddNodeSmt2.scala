/*
 * Stackable trait that writes Bvadd nodes as SMT-LIB text "(bvadd a b)" and parses that same form
 * back into Bvadd.
 */
package stuff.smt2.loose

trait BvaddNodeSmt2
extends stuff.ast.loose.BvaddNode
with    stuff.smt2.loose.PrintParseSmt2
{
	// print ----------

	abstract override def printOpLikeSmt2(e: OpLike, out: java.io.Writer): Unit = {
		e match {
			case Bvadd(a, b) =>
				out.write("(bvadd ")
				printExprSmt2(a, out)
				out.write(" ")
				printExprSmt2(b, out)
				out.write(")")
			// Any other op passes to the next mixed-in layer, so the trait mixing order decides
			// which layer handles it.
			case _ => super.printOpLikeSmt2(e, out)
		}
	}

	// parse ----------

	def bvaddParserSmt2: Parser[Bvadd] =
		"(" ~ "bvadd" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
			case (a~b) =>
				Bvadd(a, b)
		}
}
