/*
 * Stackable trait that prints Bvmul nodes as "(bvmul a b)" and parses that form back, with
 * operands going through the general expression printer and parser.
 */
package stuff.smt2.loose

trait BvmulNodeSmt2
extends stuff.ast.loose.BvmulNode
with    stuff.smt2.loose.PrintParseSmt2
{
	// print ----------

	abstract override def printOpLikeSmt2(e: OpLike, out: java.io.Writer): Unit = {
		e match {
			case Bvmul(a, b) =>
				out.write("(bvmul ")
				printExprSmt2(a, out)
				out.write(" ")
				printExprSmt2(b, out)
				out.write(")")
			case _ => super.printOpLikeSmt2(e, out)
		}
	}

	// parse ----------

	def bvmulParserSmt2: Parser[Bvmul] =
		"(" ~ "bvmul" ~> exprParserSmt2 ~ exprParserSmt2 <~ ")" ^^ {
			// The ~> and <~ combinators drop the keyword and parentheses, leaving only the two
			// operands.
			case (a~b) =>
				Bvmul(a, b)
		}
}
