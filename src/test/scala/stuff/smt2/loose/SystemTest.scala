/*
 * Reads whole system texts with systemParserSmt2, builds a system from the builder it returns, and
 * prints it back, as one "Kind( args );" element per line. Other tests print a stream system as an
 * SMT-LIB script, reuse a given builder, look up declarations and check the position given for
 * unreadable text.
 */
package stuff.smt2.loose

import java.io.StringWriter

import org.junit.Assert._
import org.junit.Test

class SystemTest {
  val comb = """In( a, Int );
    |Loc( b, Bool );
    |Def( b, (> a 0) );
    |Constraint( b );
    |Constraint( (< a 10) );
    |Out( a );
    |SatObjective( b );
    |ProofObjective( (not b) );
    |""".stripMargin

  /**
   * c is defined by a CStreamDef but declared by no In or Loc, which the getDeclaration test
   * relies on.
   */
  val stream = """In( i, Int );
    |Loc( m, Int );
    |Loc( n, Int );
    |CStreamDef( c, (+ i (/ 1.0 2.0)) );
    |UStreamDef( n, (+ |n@prev| c) );
    |IStreamDef( m, 0, (+ |m@prev| 1) );
    |Constraint( (> c 0) );
    |Constraint( (< m 10) );
    |Out( m );
    |SatObjective( (= m 5) );
    |ProofObjective( (>= m 0) );
    |""".stripMargin

  @Test def combSystemReadsAndPrintsBack(): Unit = {
    val p = new CombSystemPrintParseSmt2
    val w = new StringWriter
    p.printSystemSmt2(p.matchResult(p.parseAll(p.systemParserSmt2(), comb)).build, w)
    assertEquals(comb, w.toString)
  }

  @Test def streamSystemReadsAndPrintsBack(): Unit = {
    val p = new StreamSystemPrintParseSmt2
    val w = new StringWriter
    p.printSystemSmt2(p.matchResult(p.parseAll(p.systemParserSmt2(), stream)).build, w)
    assertEquals(stream, w.toString)
  }

  @Test def streamSystemPrintsAsAScript(): Unit = {
    val p = new StreamSystemPrintParseSmt2AI
    val w = new StringWriter
    p.printSystemSmt2AI(p.matchResult(p.parseAll(p.systemParserSmt2(), stream)).build, w)
    // Only In and Loc identifiers are declared; c becomes a let around the conjunction of the
    // constraints and the memi and memu facts, and the Out and objective elements do not appear.
    assertEquals("""(set-logic AUFNIRA)
      |(declare-fun i () Int)
      |(declare-fun n () Int)
      |(declare-fun m () Int)
      |(declare-fun memi (Int Int Int) Bool)
      |(declare-fun memu (Int Int) Bool)
      |(assert (let ((c (+ i (/ 1.0 2.0)))) (and (< m 10) (> c 0) (memu  n (+ |n@prev| c)) (memi  m 0 (+ |m@prev| 1)))))
      |""".stripMargin, w.toString)
  }

  /**
   * When memory streams have more than one type, each type gets its own pair of predicates named
   * with the type as a suffix.
   */
  @Test def eachMemoryTypeGetsItsOwnMemiAndMemu(): Unit = {
    val p = new StreamSystemPrintParseSmt2AI
    val w = new StringWriter
    val text = "Loc( m, Int );\nLoc( b, Bool );\nIStreamDef( m, 0, 1 );\nUStreamDef( b, |b@prev| );\n"
    p.printSystemSmt2AI(p.matchResult(p.parseAll(p.systemParserSmt2(), text)).build, w)
    val declared = "declare-fun (\\w+)".r.findAllMatchIn(w.toString).map(_.group(1)).toList
    assertEquals(List("b", "m", "memi_Bool", "memi_Int", "memu_Bool", "memu_Int"), declared.sorted)
    assertTrue(w.toString, w.toString.contains("(and (memi_Int  m 0 1) (memu_Bool  b |b@prev|))"))
  }

  @Test def aGivenBuilderKeepsWhatItHad(): Unit = {
    val p = new CombSystemPrintParseSmt2
    val b = p.matchResult(p.parseAll(p.systemParserSmt2(), comb))
    // Passing Some(b) makes the parser add to b rather than start a new builder.
    val more = p.matchResult(p.parseAll(p.systemParserSmt2(Some(b)), "In( z, Real );\nConstraint( z );"))
    assertSame(b, more)
    val s = more.build
    // add appends, so the inputs read later come after those already held.
    assertEquals(List("a", "z"), s.inputs.map(_.id.asInstanceOf[p.Ident].sym.name))
    assertEquals(List(p.Ident("b"), p.Ident("z")), List(s.constraints.head.e, s.constraints.last.e))
  }

  @Test def getDeclarationFindsTheInOrLoc(): Unit = {
    val p = new StreamSystemPrintParseSmt2
    val s = p.matchResult(p.parseAll(p.systemParserSmt2(), stream)).build
    import p._
    assertEquals(Some(In(Ident("i"), IntType)), s.getDeclaration(Ident("i")))
    assertEquals(Some(Loc(Ident("m"), IntType)), s.getDeclaration(Ident("m")))
    // c has only a CStreamDef, so no In or Loc declares it.
    assertEquals(None, s.getDeclaration(Ident("c")))
  }

  @Test def aMissingSemicolonFailsWithThePosition(): Unit = {
    val p = new StreamSystemPrintParseSmt2
    val msg = try { p.matchResult(p.parseAll(p.systemParserSmt2(), "In( a, Int )\nOut( a );")); "" }
      catch { case e: Exception => e.getMessage }
    // The caret sits at the start of the next line, where the missing ";" was expected.
    assertTrue(msg, msg.startsWith("failure") && msg.contains("Out( a );\n^"))
  }
}
