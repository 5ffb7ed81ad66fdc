/*
 * Writes a stream system as text made of tagged elements, each ending in a semicolon, and parses
 * that text back into a system builder. printSystemSmt2 writes the elements group by group, and
 * the Smt2 printers for identifiers, types and expressions fill in each element's fields. On the
 * way back, each element parser reads one tag, elementParserSmt2 tries them in turn, and
 * systemParserSmt2 gathers repeated elements into a builder. matchResult unwraps the parse result
 * or throws an exception that carries the input position.
 */
package stuff.smt2.loose

import java.io.Writer

import stuff.system.loose.StreamSystemT

trait StreamSystemSmt2 extends StreamSystemT with PrintParseSmt2 {
  /**
   * Groups are always written in this fixed order: inputs, locals, combinational streams, memory
   * streams, constraints, outputs, sat objectives, proof objectives. The parser accepts elements
   * in any order.
   */
  def printSystemSmt2(s: StreamSystem, out: Writer) {
    s.inputs.foreach { x =>
      out.write("In( ")
      printIdentLikeSmt2(x.id,out)
      out.write(", ")
      printTypeExprSmt2(x.t,out)
      out.write(" );\n")
    }
    s.locals.foreach { x =>
      out.write("Loc( ")
      printIdentLikeSmt2(x.id,out)
      out.write(", ")
      printTypeExprSmt2(x.t,out)
      out.write(" );\n")
    }
    s.combStreams.foreach { x =>
      out.write("CStreamDef( ")
      printIdentLikeSmt2(x.id,out)
      out.write(", ")
      printExprSmt2(x.e,out)
      out.write(" );\n")
    }
    s.memStreams.foreach { x =>
      // Only UStreamDef and IStreamDef are matched, so a memory stream of any other class raises a
      // MatchError.
      x match {
        case x: UStreamDef =>
          out.write("UStreamDef( ")
          printIdentLikeSmt2(x.id,out)
          out.write(", ")
          printExprSmt2(x.eNext,out)
          out.write(" );\n")
        // The init expression is written before the next expression, and iStreamDefParserSmt2
        // reads them back in that same order.
        case x: IStreamDef =>
          out.write("IStreamDef( ")
          printIdentLikeSmt2(x.id,out)
          out.write(", ")
          printExprSmt2(x.eInit,out)
          out.write(", ")
          printExprSmt2(x.eNext,out)
          out.write(" );\n")
      }
    }
    s.constraints.foreach { x =>
      out.write("Constraint( ")
      printExprSmt2(x.e,out)
      out.write(" );\n")
    }
    s.outputs.foreach { x =>
      out.write("Out( ")
      printExprSmt2(x.e,out)
      out.write(" );\n")
    }
    s.satObjectives.foreach { x =>
      out.write("SatObjective( ")
      printExprSmt2(x.e,out)
      out.write(" );\n")
    }
    s.proofObjectives.foreach { x =>
      out.write("ProofObjective( ")
      printExprSmt2(x.e,out)
      out.write(" );\n")
    }
  }

  /**
   * Error and Failure both become an Exception whose text starts with "error" or "failure". It
   * includes the long position string of the input where parsing stopped.
   */
  def matchResult(e: ParseResult[stuffSystemBuilder]) : stuffSystemBuilder = e match {
    case Success(result,_) => result
    case Error(msg,next) =>
      throw new Exception("error "+msg +"\n" + next.pos.longString)
    case Failure(msg,next) =>
      throw new Exception("failure "+msg +"\n" + next.pos.longString)
  }
  /**
   * Same unwrapping as above, but for one parsed element instead of a whole system builder.
   */
  def matchResult(e: ParseResult[stuffElement]) : stuffElement = e match {
    case Success(result,_) => result
    case Error(msg,next) =>
      throw new Exception("error "+msg +"\n" + next.pos.longString)
    case Failure(msg,next) =>
      throw new Exception("failure "+msg +"\n" + next.pos.longString)
  }

  def inParserSmt2: Parser[In] =
    "In(" ~> identLikeParserSmt2 ~ "," ~ typeExprParserSmt2  <~ ")" ~ ";" ^^ {
      case id ~ _ ~ t => new In(id,t)
    }
  def locParserSmt2: Parser[Loc] =
    "Loc(" ~> identLikeParserSmt2 ~ "," ~ typeExprParserSmt2 <~ ")" ~ ";" ^^ {
      case id ~ _ ~ t => new Loc(id,t)
    }
  def outputParserSmt2: Parser[Out] =
    "Out(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ { case e => new Out(e) }
  def constraintParserSmt2: Parser[Constraint] =
    "Constraint(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ { case e => new Constraint(e) }
  def proofObjectiveParserSmt2: Parser[ProofObjective] =
    "ProofObjective(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ { case e => new ProofObjective(e) }
  def satObjectiveParserSmt2: Parser[SatObjective] =
    "SatObjective(" ~> exprParserSmt2 <~ ")" ~ ";" ^^ { case e => new SatObjective(e) }
  def cStreamDefParserSmt2: Parser[CStreamDef] =
    "CStreamDef(" ~> identLikeParserSmt2  ~ "," ~ exprParserSmt2 <~ ")" ~ ";" ^^ {
      case id ~ _ ~ e => new CStreamDef(id,e)
    }
  def uStreamDefParserSmt2: Parser[UStreamDef] =
    "UStreamDef(" ~> identLikeParserSmt2  ~ "," ~ exprParserSmt2 <~ ")" ~ ";" ^^ {
      case id ~  _ ~ e => new UStreamDef(id,e)
    }
  def iStreamDefParserSmt2: Parser[IStreamDef] =
    "IStreamDef(" ~> identLikeParserSmt2  ~ "," ~ exprParserSmt2 ~ "," ~ exprParserSmt2 <~ ")" ~ ";" ^^ {
      case id ~ _ ~ e1 ~ _ ~ e => new IStreamDef(id,e1,e)
    }
  /**
   * The alternatives are tried left to right. Each starts with a different tag literal, so at most
   * one tag can match a given element.
   */
  def elementParserSmt2: Parser[stuffElement] =
    inParserSmt2 |
      locParserSmt2 |
      outputParserSmt2 |
      constraintParserSmt2 |
      proofObjectiveParserSmt2 |
      satObjectiveParserSmt2 |
      cStreamDefParserSmt2 |
      uStreamDefParserSmt2 |
      iStreamDefParserSmt2
  // Parsed elements are added to the given builder, or to a fresh one if none is given
  def systemParserSmt2(system: Option[stuffSystemBuilder] = None): Parser[stuffSystemBuilder] =
    // rep also succeeds on zero elements, which adds an empty list. It stops at the first text
    // that is not an element and does not require the end of input.
    rep(elementParserSmt2) ^^ {
      case list => system match {
        case Some(s) =>
          s.add(list)
        case None =>
          new StreamSystemBuilder().add(list)
      }
    }
}
