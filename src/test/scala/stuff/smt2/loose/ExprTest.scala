/*
 * Reads expression texts with parseAll and exprParserSmt2, prints the result with printExprSmt2
 * into a StringWriter, and compares the text with what was expected. Most checks share one
 * comb-system printer-parser; printer settings are changed by overriding vals in anonymous
 * subclasses. The tests also cover the lowest-terms rule of Rat and the message given for text
 * that cannot be read.
 */
package stuff.smt2.loose

import java.io.StringWriter

import org.junit.Assert._
import org.junit.Test

import stuff.ast.loose.LooseCore
import stuff.settings.Conf
import stuff.utils.Rat

class ExprTest {
  val p = new CombSystemPrintParseSmt2

  /**
   * parseAll fails unless the whole string is consumed; on a failed parse matchResult throws,
   * which failure below relies on.
   */
  def read(pp: PrintParseSmt2, s: String): LooseCore.Expr = pp.matchResult(pp.parseAll(pp.exprParserSmt2, s))
  def show(pp: PrintParseSmt2, e: LooseCore.Expr): String = { val w = new StringWriter; pp.printExprSmt2(e, w); w.toString }
  /**
   * The AssertionError from fail is an Error, not an Exception, so it escapes the catch and the
   * test fails when the body does not throw.
   */
  def failure(body: => Any): String =
    try { body; fail("no exception"); "" } catch { case e: Exception => e.getMessage }

  @Test def everyNodeReadsAndPrintsBack(): Unit = {
    // Each text is already in printed form, so spacing counts: "(f  a b)" keeps two spaces and the
    // bounded population counts start with "( ".
    val texts = List("(and a b)", "(or a b)", "(not a)", "(xor a b)", "(=> a b)", "(iff a b)", "(= a b)",
      "(and a b c)", "(or a b c)", "(=> a b c)", "(iff a b c)", "(= a b c)", "(ite c 1 2)",
      "(let ((x 1)) x)", "(let ((x 1)(y 2)) (+ x y))",
      "(forall ((x Int)(y Real)) (exists ((b Bool)(v (_ BitVec 8))) b))",
      "(+ a b)", "(- a b)", "(* a b)", "(div a b)", "(mod a b)", "(/ a b)", "(abs a)", "(to_int a)",
      "(to_real a)", "(is_int a)", "(- a)", "(< a b)", "(<= a b)", "(> a b)", "(>= a b)",
      "(bvadd a b)", "(bvsub a b)", "(bvmul a b)", "(bvsdiv a b)", "(bvsrem a b)", "(bvsmod a b)",
      "(bvneg a)", "(bvslt a b)", "(bvsle a b)", "(bvsgt a b)", "(bvsge a b)",
      "((_ popcount) a b)", "( (_ popcounteq 2) a b)", "( (_ popcountneq 2) a b)",
      "( (_ popcountlt 2) a b)", "( (_ popcountle 2) a b)", "( (_ popcountgt 2) a b)",
      "( (_ popcountge 2) a b)", "|x@curr|", "|x@prev|", "|x@3|", "(f  a b)",
      "true", "false", "42", "(- 7)", "(/ 1.0 3.0)", "(/ (- 3.0) 4.0)", "0.0")
    for (t <- texts) assertEquals(t, show(p, read(p, t)))
    // With Conf.pureSmtLib2 off, its default, "~" reads as unary minus.
    assertEquals("(- x)", show(p, read(p, "(~ x)")))
    // 2.5 is 5/2 in lowest terms, printed as a fraction of dotted numbers.
    assertEquals("(/ 5.0 2.0)", show(p, read(p, "2.5")))
    assertEquals("(/ 1.0 3.0)", show(p, read(p, "(/ 1 3)")))
    assertEquals("(/ (- 3.0) 4.0)", show(p, read(p, "(/ (- 3) 4)")))
    for (t <- List("Bool", "Int", "Real", "(_ BitVec 8)")) {
      val w = new StringWriter
      p.printTypeExprSmt2(p.matchResult(p.parseAll(p.typeExprParserSmt2, t)), w)
      assertEquals(t, w.toString)
    }
  }

  /**
   * Each text below could be read by more than one alternative; the expected node shows which one
   * comes first.
   */
  @Test def alternativesAreTriedInOrder(): Unit = {
    import p._
    assertEquals(BoolLit(true), read(p, "true"))
    // The rational literal is tried before the integer one, so "1.5" is not cut short at "1".
    assertEquals(RatLit(Rat(3, 2)), read(p, "1.5"))
    assertEquals(IntLit(-7), read(p, "(- 7)"))
    assertEquals(Uminus(Ident("x")), read(p, "(- x)"))
    assertEquals(And(Ident("a"), Ident("b")), read(p, "(and a b)"))
    assertEquals(AndN(List(Ident("a"), Ident("b"), Ident("c"))), read(p, "(and a b c)"))
    assertEquals(Eq(Ident("a"), Ident("b")), read(p, "(= a b)"))
    assertEquals(Le(Ident("a"), Ident("b")), read(p, "(<= a b)"))
    // The function-call alternative comes last, so only an unknown head such as "f" reaches it.
    assertEquals(FunCall(List(Ident("a")), Ident("f")), read(p, "(f a)"))
    assertEquals(Let(Binding(Ident("x"), IntLit(1)), Ident("x")), read(p, "(let ((x 1)) x)"))
    assertEquals(Current(Ident("x")), read(p, "|x@curr|"))
    assertEquals(UnrolledIdent(Ident("x"), 3), read(p, "|x@3|"))
    assertEquals(Ident("x y"), read(p, "|x y|"))
  }

  @Test def ratsAreInLowestTermsWithTheSignOnTheNumerator(): Unit = {
    assertEquals(Rat(1, 2), Rat(2, 4))
    // d is negative, so g = -(6 gcd -8) = -2, giving 6 / -2 = -3 and -8 / -2 = 4.
    assertEquals((BigInt(-3), BigInt(4)), { val r = Rat(6, -8); (r.n, r.d) })
    // The unscaled value is -250 with scale 2, so d = 100; dividing by the gcd 50 gives -5/2.
    assertEquals(Rat(-5, 2), Rat(BigDecimal("-2.50")))
    assertEquals(read(p, "0.5"), read(p, "(/ 2 4)"))
  }

  @Test def settingsChangeThePrintedForm(): Unit = {
    // With pipedIdents on, every identifier is printed in pipes, fresh ones too.
    val piped = new CombSystemPrintParseSmt2 { override val pipedIdents = true }
    assertEquals("(|f|  |x| |fresh_3|)", show(piped, piped.FunCall(List(piped.Ident("x"), piped.FreshIdent(3)), piped.Ident("f"))))
    assertEquals("fresh_3", show(p, p.FreshIdent(3)))
    assertEquals("255", show(p, p.BvDecLit(255)))
    val noDot = new CombSystemPrintParseSmt2 { override val printRatWithDot = false }
    assertEquals("(/ 1 2)", show(noDot, noDot.RatLit(Rat(1, 2))))
    // Rat(6, 2) becomes 3/1 but still prints as a fraction by default.
    assertEquals("(/ 3.0 1.0)", show(p, p.RatLit(Rat(6, 2))))
    val ai = new StreamSystemPrintParseSmt2AI
    // The AI rational form prints a whole number as a plain dotted number, and a negative one as
    // "(- 3.0)".
    assertEquals("3.0", show(ai, ai.RatLit(Rat(6, 2))))
    assertEquals("(/ (- 3.0) 10.0)", show(ai, read(ai, "(/ (- 3) 10)")))
    assertEquals("(- 3.0)", show(ai, ai.RatLit(Rat(-3, 1))))
    // Each AI form must read back through ratLitParserSmt2 to the same literal.
    for (r <- List(Rat(-3, 1), Rat(3, 10), Rat(-3, 10)))
      assertEquals(ai.RatLit(r), ai.matchResult(ai.parseAll(ai.ratLitParserSmt2, show(ai, ai.RatLit(r)))))
  }

  @Test def unreadableTextFailsWithThePosition(): Unit = {
    val msg = failure(read(p, "(and x"))
    // The message shows the input line and a caret under the column where reading stopped, here
    // just past "(and x".
    assertTrue(msg, msg.startsWith("failure") && msg.contains("(and x\n      ^"))
    // Conf is a global var, so the finally restores the default for the other tests.
    Conf.pureSmtLib2 = true
    try assertTrue(failure(read(p, "(~ x)")).startsWith("failure"))
    finally Conf.pureSmtLib2 = false
  }
}
