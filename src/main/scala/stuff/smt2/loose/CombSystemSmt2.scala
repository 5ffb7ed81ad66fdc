/*
 * Writes a combinational system as text statements such as "In( id, type );", and parses that text
 * back into a system builder. Printing writes all inputs, then locals, definitions, constraints,
 * outputs, sat objectives and proof objectives. The parser accepts the seven statement kinds in
 * any order and any number of times. matchResult turns a parse result into the builder or throws.
 */
package stuff.smt2.loose

import stuff.system.loose.CombSystemT

import java.io.Writer

trait CombSystemSmt2 extends CombSystemT with PrintParseSmt2 {
	/**
	 * Each statement ends with " );\n". The writer is not flushed or closed here.
	 */
	def printSystemSmt2(s: CombSystem, out: Writer) {
		s.inputs foreach { x =>
			out.write("In( ")
			printIdentLikeSmt2(x.id, out)
			out.write(", ")
			printTypeExprSmt2(x.t, out)
			out.write(" );\n") }
		s.locals foreach { x =>
			out.write("Loc( ")
			printIdentLikeSmt2(x.id, out)
			out.write(", ")
			printTypeExprSmt2(x.t, out)
			out.write(" );\n") }
		s.combs foreach { x =>
			out.write("Def( ")
			printIdentLikeSmt2(x.id, out)
			out.write(", ")
			printExprSmt2(x.e, out)
			out.write(" );\n") }
		s.constraints foreach { x =>
			out.write("Constraint( ")
			printExprSmt2(x.e, out)
			out.write(" );\n") }
		s.outputs foreach { x =>
			out.write("Out( ")
			printExprSmt2(x.e, out)
			out.write(" );\n") }
		s.satObjectives foreach { x =>
			out.write("SatObjective( ")
			printExprSmt2(x.e, out)
			out.write(" );\n") }
		s.proofObjectives foreach { x =>
			out.write("ProofObjective( ")
			printExprSmt2(x.e, out)
			out.write(" );\n") }
	}

	/**
	 * Both Error and Failure throw, tagged "error" or "failure", with the message and the
	 * long-form position where parsing stopped.
	 */
	def matchResult(e: ParseResult[stuffSystemBuilder]) = e match {
		case Success(result, _) => result
		case Error(msg, n) => throw new Exception("error " + msg + "\n" + n.pos.longString)
		case Failure(msg, n) => throw new Exception("failure " + msg + "\n" + n.pos.longString) }

	/**
	 * The pattern binds the comma's result as ignore and drops it. The closing ")" and ";" are
	 * discarded by <~.
	 */
	def inParserSmt2 = "In(" ~> identLikeParserSmt2 ~ "," ~ typeExprParserSmt2 <~ ")" ~ ";" ^^ {
		case id ~ ignore ~ t => In(id, t) }

	def locParserSmt2 = "Loc(" ~> identLikeParserSmt2 ~ "," ~ typeExprParserSmt2 <~ ")" ~ ";" ^^ {
		case id ~ ignore ~ t => Loc(id, t) }

	def outputParserSmt2 = "Out(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ {
		expr => Out(expr) }

	def constraintParserSmt2 = "Constraint(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ {
		expr => Constraint(expr) }

	def proofObjectiveParserSmt2 = "ProofObjective(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ {
		expr => ProofObjective(expr) }

	def satObjectiveParserSmt2 = "SatObjective(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ {
		expr => SatObjective(expr) }

	def defParserSmt2 = "Def(" ~> identLikeParserSmt2 ~ "," ~ exprParserSmt2 <~ ")" ~ ";" ^^ {
		case id ~ ignore ~ e => Def(id, e) }

	/**
	 * The alternatives are tried in the order listed.
	 */
	def elementParserSmt2 =
		( inParserSmt2
		| locParserSmt2
		| outputParserSmt2
		| constraintParserSmt2
		| proofObjectiveParserSmt2
		| satObjectiveParserSmt2
		| defParserSmt2 )

	// adds the parsed elements to the given builder, or to a fresh one
	def systemParserSmt2(system: Option[stuffSystemBuilder] = None) = rep(elementParserSmt2) ^^ { case list => system match {
		// rep also succeeds on no elements, so empty input adds an empty list to the builder.
		case Some(s) => s.add(list)
		case None => new CombSystemBuilder().add(list) }}}
