/*
 * Wires a dependency graph for one ad. The constructor turns two supplied modules, four modules it
 * creates itself, and bindings exposed by the parent component into provider fields, and the
 * overridden accessors hand out values read from those providers. Each provider comes from a
 * static factory that takes providers assigned before it, so the constructor's statement order is
 * the dependency order. Several kinds of listener are gathered by zzeqk builders into sets that
 * merge parent contributions with local ones, and each such set feeds exactly one provider. The
 * constructor must finish before any accessor runs, because the accessors read fields that only it
 * assigns.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.internal.zza;
import com.google.android.gms.internal.ads.zzamo;
import com.google.android.gms.internal.ads.zzawz;
import com.google.android.gms.internal.ads.zzaxd;
import com.google.android.gms.internal.ads.zzbeb;
import com.google.android.gms.internal.ads.zzbgz;
import com.google.android.gms.internal.ads.zzbjq;
import com.google.android.gms.internal.ads.zzbjr;
import com.google.android.gms.internal.ads.zzbju;
import com.google.android.gms.internal.ads.zzbjx;
import com.google.android.gms.internal.ads.zzbjz;
import com.google.android.gms.internal.ads.zzbka;
import com.google.android.gms.internal.ads.zzbkd;
import com.google.android.gms.internal.ads.zzbke;
import com.google.android.gms.internal.ads.zzbkf;
import com.google.android.gms.internal.ads.zzbkg;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbki;
import com.google.android.gms.internal.ads.zzbkj;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbkn;
import com.google.android.gms.internal.ads.zzbnw;
import com.google.android.gms.internal.ads.zzboj;
import com.google.android.gms.internal.ads.zzbol;
import com.google.android.gms.internal.ads.zzbom;
import com.google.android.gms.internal.ads.zzbon;
import com.google.android.gms.internal.ads.zzboo;
import com.google.android.gms.internal.ads.zzbop;
import com.google.android.gms.internal.ads.zzboq;
import com.google.android.gms.internal.ads.zzbos;
import com.google.android.gms.internal.ads.zzbph;
import com.google.android.gms.internal.ads.zzbpj;
import com.google.android.gms.internal.ads.zzbpk;
import com.google.android.gms.internal.ads.zzbpl;
import com.google.android.gms.internal.ads.zzbpm;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzbpp;
import com.google.android.gms.internal.ads.zzbpq;
import com.google.android.gms.internal.ads.zzbpr;
import com.google.android.gms.internal.ads.zzbps;
import com.google.android.gms.internal.ads.zzbpt;
import com.google.android.gms.internal.ads.zzbpu;
import com.google.android.gms.internal.ads.zzbpv;
import com.google.android.gms.internal.ads.zzbpw;
import com.google.android.gms.internal.ads.zzbpx;
import com.google.android.gms.internal.ads.zzbpz;
import com.google.android.gms.internal.ads.zzbqa;
import com.google.android.gms.internal.ads.zzbqb;
import com.google.android.gms.internal.ads.zzbqc;
import com.google.android.gms.internal.ads.zzbqd;
import com.google.android.gms.internal.ads.zzbqe;
import com.google.android.gms.internal.ads.zzbqg;
import com.google.android.gms.internal.ads.zzbql;
import com.google.android.gms.internal.ads.zzbqq;
import com.google.android.gms.internal.ads.zzbqr;
import com.google.android.gms.internal.ads.zzbrh;
import com.google.android.gms.internal.ads.zzbri;
import com.google.android.gms.internal.ads.zzbrj;
import com.google.android.gms.internal.ads.zzbrl;
import com.google.android.gms.internal.ads.zzbrm;
import com.google.android.gms.internal.ads.zzbrn;
import com.google.android.gms.internal.ads.zzbrq;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzbrx;
import com.google.android.gms.internal.ads.zzbry;
import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzbsd;
import com.google.android.gms.internal.ads.zzbse;
import com.google.android.gms.internal.ads.zzbsf;
import com.google.android.gms.internal.ads.zzbsg;
import com.google.android.gms.internal.ads.zzbsh;
import com.google.android.gms.internal.ads.zzbsm;
import com.google.android.gms.internal.ads.zzbsn;
import com.google.android.gms.internal.ads.zzbsv;
import com.google.android.gms.internal.ads.zzbsw;
import com.google.android.gms.internal.ads.zzbsy;
import com.google.android.gms.internal.ads.zzbtb;
import com.google.android.gms.internal.ads.zzbtj;
import com.google.android.gms.internal.ads.zzbto;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzbud;
import com.google.android.gms.internal.ads.zzbvg;
import com.google.android.gms.internal.ads.zzbvi;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.ads.zzbvm;
import com.google.android.gms.internal.ads.zzbvn;
import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzbvr;
import com.google.android.gms.internal.ads.zzbvt;
import com.google.android.gms.internal.ads.zzbxo;
import com.google.android.gms.internal.ads.zzbxt;
import com.google.android.gms.internal.ads.zzbxw;
import com.google.android.gms.internal.ads.zzbxx;
import com.google.android.gms.internal.ads.zzbxz;
import com.google.android.gms.internal.ads.zzbya;
import com.google.android.gms.internal.ads.zzbyb;
import com.google.android.gms.internal.ads.zzbye;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbyi;
import com.google.android.gms.internal.ads.zzbyp;
import com.google.android.gms.internal.ads.zzbyv;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzbyz;
import com.google.android.gms.internal.ads.zzbza;
import com.google.android.gms.internal.ads.zzbzd;
import com.google.android.gms.internal.ads.zzbze;
import com.google.android.gms.internal.ads.zzbzf;
import com.google.android.gms.internal.ads.zzbzg;
import com.google.android.gms.internal.ads.zzbzh;
import com.google.android.gms.internal.ads.zzbzi;
import com.google.android.gms.internal.ads.zzbzk;
import com.google.android.gms.internal.ads.zzbzl;
import com.google.android.gms.internal.ads.zzbzm;
import com.google.android.gms.internal.ads.zzbzn;
import com.google.android.gms.internal.ads.zzbzo;
import com.google.android.gms.internal.ads.zzbzp;
import com.google.android.gms.internal.ads.zzbzq;
import com.google.android.gms.internal.ads.zzbzr;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzbzu;
import com.google.android.gms.internal.ads.zzbzv;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcah;
import com.google.android.gms.internal.ads.zzcai;
import com.google.android.gms.internal.ads.zzcaj;
import com.google.android.gms.internal.ads.zzcak;
import com.google.android.gms.internal.ads.zzcal;
import com.google.android.gms.internal.ads.zzcam;
import com.google.android.gms.internal.ads.zzchs;
import com.google.android.gms.internal.ads.zzcib;
import com.google.android.gms.internal.ads.zzcif;
import com.google.android.gms.internal.ads.zzcih;
import com.google.android.gms.internal.ads.zzcii;
import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzckb;
import com.google.android.gms.internal.ads.zzcke;
import com.google.android.gms.internal.ads.zzcpf;
import com.google.android.gms.internal.ads.zzcpi;
import com.google.android.gms.internal.ads.zzcrq;
import com.google.android.gms.internal.ads.zzcwf;
import com.google.android.gms.internal.ads.zzcwl;
import com.google.android.gms.internal.ads.zzdmw;
import com.google.android.gms.internal.ads.zzdnb;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdnx;
import com.google.android.gms.internal.ads.zzdoa;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzdqj;
import com.google.android.gms.internal.ads.zzdtm;
import com.google.android.gms.internal.ads.zzdxg;
import com.google.android.gms.internal.ads.zzdxj;
import com.google.android.gms.internal.ads.zzeqc;
import com.google.android.gms.internal.ads.zzeqk;
import com.google.android.gms.internal.ads.zzeqo;
import com.google.android.gms.internal.ads.zzqt;
import com.google.android.gms.internal.ads.zzqw;
import com.google.android.gms.internal.ads.zzvc;

import java.util.Set;

import org.json.JSONObject;

/**
 * Extends zzbza and overrides its accessors. Each accessor result comes from providers assigned in
 * the constructor, from the two modules passed in, or from the parent's a, q, r and s accessors
 * and zzbgz.r on the parent's m2 field.
 */
public final class AdComponent extends zzbza {
   /**
    * Shared bindings come from the parent in two ways: static accessors on its class that take the
    * parent, and zzbgz static methods applied to its m2 field. Both forms are used in the
    * constructor and again in zzags, zzagt and zzahz.
    */
   public final com.google.android.gms.internal.ads.h parentComponent;
   /**
    * Created in the field initializer, which runs before the constructor body, so it already
    * exists when zzbqd.zzb, zzbqg.zzc and zzbqa.zza receive it.
    */
   public final zzbps zzbpsModule = new zzbps();
   /**
    * Also created in the field initializer, so it is ready when zzcik.zza receives it during
    * construction.
    */
   public final zzcih zzcihModule = new zzcih();
   /**
    * Stored as a field because zzahz calls zzbon.zzf, zzbom.zzd and zzbol.zzb on it directly,
    * besides the constructor deriving zzdmwProvider, zzdnlProvider and zzdnbProvider from it.
    */
   public final zzboj zzbojModule;
   /**
    * Used by many constructor bindings and read again in zzahz through zzaje, zzbzq.zza, zzbzo.zza
    * and zzbzi.zzb.
    */
   public final zzbyz zzbyzModule;
   /**
    * Assigned in the constructor before zzbpp.zza, its only user, receives it.
    */
   public final zzbpq zzbpqModule;
   /**
    * Assigned in the constructor before zzbri.zza, its only user, receives it.
    */
   public final zzbrj zzbrjModule;
   /**
    * Taken straight from zzbom.zzc on the module without zzeqc.zzau. It is passed into many later
    * bindings, so it is assigned first.
    */
   public zzeqo<zzdmw> zzdmwProvider;
   /**
    * Declared with the raw zzeqo type. Its only users are zzbqd.zzb and zzbqg.zzc, each paired
    * with zzbpsModule.
    */
   public zzeqo zzbqrProvider;
   public zzeqo<zzbya<zzbsh>> zzbqdProvider;
   public zzeqo<zzamo> zzamoProvider;
   public zzeqo<JSONObject> jsonObjectProvider;
   public zzeqo<zzqt> zzqtProvider;
   public zzeqo<zzbjx> zzbjxProvider;
   public zzeqo<zzbju> zzbjuProvider;
   public zzeqo<zzbjz> zzbjzProvider;
   /**
    * Provides a whole set rather than one entry, so the builder for zzbshSetProvider adds it with
    * zzax.
    */
   public zzeqo<Set<zzbya<zzbsh>>> zzbkhProvider;
   public zzeqo<zzbeb> zzbebProvider;
   public zzeqo<zzcif> zzcifProvider;
   public zzeqo<zzbya<zzbsh>> zzcikProvider;
   /**
    * Merges the parent's v and u sets with the local zzbqdProvider, zzbkhProvider and
    * zzcikProvider, and feeds only zzbsgProvider.
    */
   public zzeqo<Set<zzbya<zzbsh>>> zzbshSetProvider;
   public zzeqo<zzbsg> zzbsgProvider;
   public zzeqo<zzbud> zzbudProvider;
   public zzeqo<zzbya<zzbrm>> zzbpuProvider;
   public zzeqo<zzdnl> zzdnlProvider;
   public zzeqo<zzdnb> zzdnbProvider;
   public zzeqo<zzdnx> zzdnxProvider;
   /**
    * One of two View bindings taken from zzbyzModule. This one feeds zzbjqProvider, and
    * zzbzdViewProvider feeds zzcamProvider.
    */
   public zzeqo<View> zzbzrViewProvider;
   public zzeqo<zzbjq> zzbjqProvider;
   public zzeqo<zzbya<zzbrm>> zzbpjProvider;
   public zzeqo<zzckb> zzckbProvider;
   public zzeqo<zzcpf> zzcpfProvider;
   public zzeqo<zzbya<zzbse>> zzbqeProvider;
   public zzeqo<zzbya<zzbse>> zzbpvProvider;
   public zzeqo<zzbya<zzbtt>> zzbpzProvider;
   public zzeqo<Set<zzbya<zzbtt>>> zzbttSetProvider;
   public zzeqo<zzbto> zzbtoProvider;
   public zzeqo<zzbya<zzbse>> zzbosProvider;
   public zzeqo<zzbya<zzbse>> zzbplProvider;
   public zzeqo<Set<zzbya<zzbse>>> zzbkgProvider;
   public zzeqo<Set<zzbya<zzbse>>> zzbseSetProvider;
   public zzeqo<zzbsd> zzbsdProvider;
   public zzeqo<zzbql> zzbqlProvider;
   public zzeqo<Set<zzbya<zzbrm>>> zzbzmProvider;
   public zzeqo<zzaxd> zzaxdProvider;
   public zzeqo<View> zzbzdViewProvider;
   public zzeqo<zzcam> zzcamProvider;
   public zzeqo<zzbya<zzbrm>> zzbznProvider;
   public zzeqo<Set<zzbya<zzbrm>>> zzbrmSetProvider;
   public zzeqo<zzbsm> zzbsmProvider;
   public zzeqo<zzbya<zzvc>> zzbqbProvider;
   public zzeqo<zzbya<zzvc>> zzbprProvider;
   public zzeqo<zzbya<zzvc>> zzbpkProvider;
   public zzeqo<Set<zzbya<zzvc>>> zzvcSetProvider;
   public zzeqo<zzbrl> zzbrlProvider;
   public zzeqo<zzbyi> zzbyiProvider;
   public zzeqo<zzbya<zzbyf>> zzbphProvider;
   public zzeqo<Set<zzbya<zzbyf>>> zzbyfSetProvider;
   public zzeqo<zzbye> zzbyeProvider;
   public zzeqo<zzbya<zzbtb>> zzbqgProvider;
   public zzeqo<zzbya<zzbtb>> zzbpoProvider;
   public zzeqo<zzcai> zzcaiProvider;
   public zzeqo<zzbya<zzbtb>> zzbzhProvider;
   public zzeqo<zzbya<zzbtb>> zzbzfProvider;
   public zzeqo<Set<zzbya<zzbtb>>> zzbtbSetProvider;
   public zzeqo<zzbsw> zzbswProvider;
   public zzeqo<zzboq> zzboqProvider;
   public zzeqo<zzbya<zzq>> zzbqaProvider;
   public zzeqo<zzbya<zzq>> zzbpxProvider;
   public zzeqo<Set<zzbya<zzq>>> zzbkjProvider;
   public zzeqo<zzbya<zzq>> zzbzkProvider;
   public zzeqo<Set<zzbya<zzq>>> zzqSetProvider;
   public zzeqo<zzbtj> zzbtjProvider;
   /**
    * Its only contribution is the parent's h set, and zzbypProvider is built from it.
    */
   public zzeqo<Set<zzbya<VideoController.VideoLifecycleCallbacks>>> videoLifecycleCallbacksSetProvider;
   public zzeqo<zzbyp> zzbypProvider;
   public zzeqo<zzbya<zzbvq>> zzbqcProvider;
   public zzeqo<Set<zzbya<zzbvq>>> zzbzgProvider;
   public zzeqo<Set<zzbya<zzbvq>>> zzbvqSetProvider;
   public zzeqo<zzbvm> zzbvmProvider;
   public zzeqo<zzbya<zzbsa>> zzbpwProvider;
   public zzeqo<zzbya<zzbsa>> zzbpmProvider;
   public zzeqo<Set<zzbya<zzbsa>>> zzbzeProvider;
   public zzeqo<Set<zzbya<zzbsa>>> zzbsaSetProvider;
   public zzeqo<zzbrx> zzbrxProvider;
   public zzeqo<zzbya<zzbrq>> zzbptProvider;
   public zzeqo<Set<zzbya<zzbrq>>> zzbrqSetProvider;
   public zzeqo<zzbrt> zzbrtProvider;
   public zzeqo<zzcak> zzcakProvider;
   public zzeqo<Set<zzbya<zzbxt>>> zzbzpProvider;
   public zzeqo<Set<zzbya<zzbxt>>> zzbxtSetProvider;
   public zzeqo<zzbxw> zzbxwProvider;
   public zzeqo<zzbzw> zzbzwProvider;
   public zzeqo<Set<zzbya<zzqw>>> zzbkkProvider;
   public zzeqo<Set<zzbya<zzqw>>> zzqwSetProvider;
   public zzeqo<zzbxz> zzbxzProvider;
   public zzeqo<zzawz> zzawzProvider;
   public zzeqo<zza> zzaProvider;
   public zzeqo<zzbya<zzbvn>> zzbzsProvider;
   public zzeqo<Set<zzbya<zzbvn>>> zzbvnSetProvider;
   public zzeqo<zzbvi> zzbviProvider;
   /**
    * Assigned last, because its factory takes seventeen inputs, several of them aggregate
    * providers built earlier. zzahe returns its value.
    */
   public zzeqo<zzchs> zzchsProvider;

   /**
    * Assigns every provider field in dependency order. A field read before its own assignment is
    * still null by Java's default, so a new binding must go after every provider it takes.
    */
   public AdComponent(com.google.android.gms.internal.ads.h parentComponent, zzboj zzbojModule, zzbyz zzbyzModule) {
      this.parentComponent = parentComponent;
      this.zzbojModule = zzbojModule;
      this.zzbyzModule = zzbyzModule;
      this.zzbpqModule = new zzbpq();
      this.zzbrjModule = new zzbrj();
      // Many later bindings take this provider, so it is set up before any of them.
      this.zzdmwProvider = zzbom.zzc(zzbojModule);
      // Mixes three sources: the parent's s accessor, the local zzdmwProvider, and zzbgz.j on the
      // parent's m2.
      this.zzbqrProvider = zzeqc.zzau(zzbqr.zzl(com.google.android.gms.internal.ads.h.s(parentComponent), this.zzdmwProvider, zzbgz.j(parentComponent.m2)));
      this.zzbqdProvider = zzeqc.zzau(zzbqd.zzb(this.zzbpsModule, this.zzbqrProvider));
      this.zzamoProvider = zzeqc.zzau(zzbki.zzb(zzbgz.k(parentComponent.m2)));
      // jsonObjectProvider, built only from zzdmwProvider, is later passed to zzbkf, zzbkh, zzbkg,
      // zzbkj and zzbkk.
      this.jsonObjectProvider = zzeqc.zzau(zzbkn.zzc(this.zzdmwProvider));
      this.zzqtProvider = zzeqc.zzau(zzbkf.zza(this.zzdmwProvider, zzbgz.I(parentComponent.m2), this.jsonObjectProvider, zzcab.zzamx()));
      this.zzbjxProvider = zzeqc.zzau(zzbka.zza(com.google.android.gms.internal.ads.h.t(parentComponent), this.zzqtProvider));
      // The zzdqh.zzawu() result is cast to the raw zzeqo type to fit the factory parameter. The
      // same pattern recurs with zzdqj.zzaww(), which is called afresh at every use and is never
      // stored.
      this.zzbjuProvider = zzeqc.zzau(zzbkd.zza(this.zzqtProvider, this.zzamoProvider, (zzeqo) zzdqh.zzawu()));
      // zzbjzProvider combines zzamoProvider, zzbjxProvider and zzbjuProvider, which were assigned
      // just above, with two parent bindings. It later feeds zzbkh, zzbkg, zzbkj, zzbkk and zzcib.
      this.zzbjzProvider = zzeqc.zzau(zzbke.zza(this.zzamoProvider, this.zzbjxProvider, zzbgz.d(parentComponent.m2), this.zzbjuProvider, zzbgz.N(parentComponent.m2)));
      this.zzbkhProvider = zzeqc.zzau(zzbkh.zzc(this.zzbjzProvider, (zzeqo) zzdqj.zzaww(), this.jsonObjectProvider));
      // These three bindings form a chain, zzbeb to zzcif to zzcik, and none of them passes
      // through zzeqc.zzau.
      this.zzbebProvider = zzbzu.zzd(zzbyzModule);
      this.zzcifProvider = zzcii.zzaa(this.zzbebProvider);
      this.zzcikProvider = zzcik.zza(this.zzcihModule, this.zzcifProvider);
      // zzas(2, 3) sizes the builder. Its first argument equals the number of zzaw calls (two:
      // zzbqdProvider and zzcikProvider), and its second equals the number of zzax calls (three:
      // the parent's v and u, and zzbkhProvider). The field types show that zzaw takes providers
      // of a single zzbya entry and zzax takes providers of whole sets. Keep both counts in step
      // when adding or removing a contributor, and finish the chain with zzbmo.
      this.zzbshSetProvider = zzeqk.zzas(2, 3).zzax(com.google.android.gms.internal.ads.h.v(parentComponent)).zzax(com.google.android.gms.internal.ads.h.u(parentComponent)).zzaw(this.zzbqdProvider).zzax(this.zzbkhProvider).zzaw(this.zzcikProvider).zzbmo();
      // zzbsgProvider is returned by zzagn. It is also passed to zzcaj and zzcib and read in
      // zzahz.
      this.zzbsgProvider = zzeqc.zzau(zzbsn.zzj(this.zzbshSetProvider));
      // Six bindings each pair zzbudProvider with zzbgz.d on the parent's m2: zzbpu, zzbpv, zzbpz,
      // zzbpr, zzbpx and zzbpw. zzahz also reads it.
      this.zzbudProvider = zzeqc.zzau(zzbvg.zzalv());
      this.zzbpuProvider = zzeqc.zzau(zzbpu.zzl(this.zzbudProvider, zzbgz.d(parentComponent.m2)));
      this.zzdnlProvider = zzbon.zze(zzbojModule);
      this.zzdnbProvider = zzboo.zzg(zzbojModule);
      this.zzdnxProvider = zzeqc.zzau(zzdoa.zzk(zzbgz.l(parentComponent.m2), zzbgz.z(parentComponent.m2), this.zzdmwProvider, this.zzdnbProvider));
      this.zzbzrViewProvider = zzbzr.zzc(zzbyzModule);
      // Takes eleven inputs. Its provider then feeds zzbpj, zzbpl, zzbpk, zzbpo and zzbpm, each
      // together with zzdqj.zzaww(), and none of those five results is wrapped by zzeqc.zzau.
      this.zzbjqProvider = zzeqc.zzau(zzbjr.zza(com.google.android.gms.internal.ads.h.t(parentComponent), (zzeqo) zzdqj.zzaww(), zzbgz.b(parentComponent.m2), this.zzdnlProvider, this.zzdmwProvider, com.google.android.gms.internal.ads.h.w(parentComponent), this.zzdnxProvider, this.zzbzrViewProvider, zzbgz.O(parentComponent.m2), com.google.android.gms.internal.ads.h.x(parentComponent), zzbgz.m(parentComponent.m2)));
      this.zzbpjProvider = zzbpj.zzf(this.zzbjqProvider, (zzeqo) zzdqj.zzaww());
      // zzckbProvider and zzcpfProvider share the parent's t and Q bindings, zzdnlProvider,
      // zzdmwProvider and zzbgz.l. They are always passed as a pair, with zzdqj.zzaww() between
      // them, into zzbqe, zzbqb, zzbqc and zzbpt.
      this.zzckbProvider = zzeqc.zzau(zzcke.zza(com.google.android.gms.internal.ads.h.t(parentComponent), zzbgz.Q(parentComponent.m2), zzbgz.S(parentComponent.m2), this.zzdnlProvider, this.zzdmwProvider, zzbgz.l(parentComponent.m2)));
      this.zzcpfProvider = zzeqc.zzau(zzcpi.zzb(com.google.android.gms.internal.ads.h.t(parentComponent), zzbgz.Q(parentComponent.m2), this.zzdnlProvider, this.zzdmwProvider, zzbgz.l(parentComponent.m2), zzbgz.K(parentComponent.m2), com.google.android.gms.internal.ads.h.y(parentComponent)));
      this.zzbqeProvider = zzeqc.zzau(zzbqe.zzk(this.zzckbProvider, (zzeqo) zzdqj.zzaww(), this.zzcpfProvider));
      this.zzbpvProvider = zzeqc.zzau(zzbpv.zzm(this.zzbudProvider, zzbgz.d(parentComponent.m2)));
      this.zzbpzProvider = zzeqc.zzau(zzbpz.zzq(this.zzbudProvider, zzbgz.d(parentComponent.m2)));
      // Worked count: zzas(1, 1) matches one zzaw, for zzbpzProvider, and one zzax, for the
      // parent's z set.
      this.zzbttSetProvider = zzeqk.zzas(1, 1).zzax(com.google.android.gms.internal.ads.h.z(parentComponent)).zzaw(this.zzbpzProvider).zzbmo();
      this.zzbtoProvider = zzeqc.zzau(zzbtq.zzr(this.zzbttSetProvider, this.zzdmwProvider));
      // zzbosProvider wraps zzbtoProvider, so the zzbtt set has to be built before it can join the
      // zzbse set below.
      this.zzbosProvider = zzbos.zzc(this.zzbtoProvider, (zzeqo) zzdqj.zzaww());
      this.zzbplProvider = zzbpl.zzh(this.zzbjqProvider, (zzeqo) zzdqj.zzaww());
      this.zzbkgProvider = zzeqc.zzau(zzbkg.zzb(this.zzbjzProvider, (zzeqo) zzdqj.zzaww(), this.jsonObjectProvider));
      // Worked count: zzas(6, 3). The six zzaw calls are the parent's D and C, then zzbqe, zzbpv,
      // zzbos and zzbpl. The three zzax calls are the parent's B and A, then zzbkg.
      this.zzbseSetProvider = zzeqk.zzas(6, 3).zzaw(com.google.android.gms.internal.ads.h.D(parentComponent)).zzaw(com.google.android.gms.internal.ads.h.C(parentComponent)).zzax(com.google.android.gms.internal.ads.h.B(parentComponent)).zzax(com.google.android.gms.internal.ads.h.A(parentComponent)).zzaw(this.zzbqeProvider).zzaw(this.zzbpvProvider).zzaw(this.zzbosProvider).zzaw(this.zzbplProvider).zzax(this.zzbkgProvider).zzbmo();
      this.zzbsdProvider = zzeqc.zzau(zzbsf.zzi(this.zzbseSetProvider));
      // zzbqlProvider depends on zzbsdProvider, so the whole zzbse set is built first. zzbyzModule
      // later turns it into zzbzm, zzbzg and zzbze, and zzahz reads it directly.
      this.zzbqlProvider = zzeqc.zzau(zzbqq.zzb(this.zzbsdProvider, this.zzdmwProvider, zzbgz.b(parentComponent.m2), (zzeqo) zzdqj.zzaww()));
      // zzbzm.zze returns a set provider, so the zzbrm builder adds it with zzax.
      this.zzbzmProvider = zzbzm.zze(zzbyzModule, this.zzbqlProvider);
      this.zzaxdProvider = zzbzl.zza(zzbyzModule, com.google.android.gms.internal.ads.h.t(parentComponent), com.google.android.gms.internal.ads.h.E(parentComponent));
      this.zzbzdViewProvider = zzbzd.zza(zzbyzModule);
      // zzbzz.zzamw() is also passed to zzcah. Both factories call it directly with no inputs.
      this.zzcamProvider = zzeqc.zzau(zzcal.zzd(this.zzaxdProvider, com.google.android.gms.internal.ads.h.t(parentComponent), zzbgz.E(parentComponent.m2), this.zzbzdViewProvider, zzbzz.zzamw()));
      this.zzbznProvider = zzbzn.zzb(zzbyzModule, this.zzcamProvider, (zzeqo) zzdqj.zzaww());
      this.zzbrmSetProvider = zzeqk.zzas(5, 3).zzaw(com.google.android.gms.internal.ads.h.I(parentComponent)).zzax(com.google.android.gms.internal.ads.h.H(parentComponent)).zzax(com.google.android.gms.internal.ads.h.G(parentComponent)).zzaw(com.google.android.gms.internal.ads.h.F(parentComponent)).zzaw(this.zzbpuProvider).zzaw(this.zzbpjProvider).zzax(this.zzbzmProvider).zzaw(this.zzbznProvider).zzbmo();
      this.zzbsmProvider = zzeqc.zzau(zzbsv.zzk(this.zzbrmSetProvider));
      this.zzbqbProvider = zzeqc.zzau(zzbqb.zzi(this.zzckbProvider, (zzeqo) zzdqj.zzaww(), this.zzcpfProvider));
      this.zzbprProvider = zzeqc.zzau(zzbpr.zzk(this.zzbudProvider, zzbgz.d(parentComponent.m2)));
      this.zzbpkProvider = zzbpk.zzg(this.zzbjqProvider, (zzeqo) zzdqj.zzaww());
      // Worked count: zzas(5, 2). zzaw covers the parent's M and L, then zzbqb, zzbpr and zzbpk.
      // zzax covers the parent's K and J.
      this.zzvcSetProvider = zzeqk.zzas(5, 2).zzaw(com.google.android.gms.internal.ads.h.M(parentComponent)).zzaw(com.google.android.gms.internal.ads.h.L(parentComponent)).zzax(com.google.android.gms.internal.ads.h.K(parentComponent)).zzax(com.google.android.gms.internal.ads.h.J(parentComponent)).zzaw(this.zzbqbProvider).zzaw(this.zzbprProvider).zzaw(this.zzbpkProvider).zzbmo();
      this.zzbrlProvider = zzeqc.zzau(zzbrn.zzg(this.zzvcSetProvider));
      this.zzbyiProvider = zzeqc.zzau(zzbyh.zzs(this.zzdmwProvider, zzbgz.z(parentComponent.m2)));
      this.zzbphProvider = zzbph.zzd(this.zzbyiProvider, (zzeqo) zzdqj.zzaww());
      // The zzbyf set merges the parent's N set with zzbphProvider, and zzbyeProvider, which zzagr
      // returns, reads it.
      this.zzbyfSetProvider = zzeqk.zzas(1, 1).zzax(com.google.android.gms.internal.ads.h.N(parentComponent)).zzaw(this.zzbphProvider).zzbmo();
      this.zzbyeProvider = zzeqc.zzau(zzbyg.zzu(this.zzbyfSetProvider));
      this.zzbqgProvider = zzeqc.zzau(zzbqg.zzc(this.zzbpsModule, this.zzbqrProvider));
      this.zzbpoProvider = zzbpo.zzj(this.zzbjqProvider, (zzeqo) zzdqj.zzaww());
      this.zzcaiProvider = zzeqc.zzau(zzcah.zzc(com.google.android.gms.internal.ads.h.t(parentComponent), this.zzbebProvider, this.zzdmwProvider, zzbgz.I(parentComponent.m2), zzbzz.zzamw()));
      this.zzbzhProvider = zzbzh.zzc(zzbyzModule, this.zzcaiProvider);
      this.zzbzfProvider = zzbzf.zza(zzbyzModule, com.google.android.gms.internal.ads.h.s(parentComponent), zzbgz.I(parentComponent.m2), this.zzdmwProvider, com.google.android.gms.internal.ads.h.E(parentComponent));
      // The largest set here, zzas(8, 3). zzaw is called for the parent's f, e, d and O, then
      // zzbqg, zzbpo, zzbzh and zzbzf. zzax is called for the parent's c, b and P.
      this.zzbtbSetProvider = zzeqk.zzas(8, 3).zzaw(com.google.android.gms.internal.ads.h.f(parentComponent)).zzaw(com.google.android.gms.internal.ads.h.e(parentComponent)).zzaw(com.google.android.gms.internal.ads.h.d(parentComponent)).zzax(com.google.android.gms.internal.ads.h.c(parentComponent)).zzax(com.google.android.gms.internal.ads.h.b(parentComponent)).zzax(com.google.android.gms.internal.ads.h.P(parentComponent)).zzaw(com.google.android.gms.internal.ads.h.O(parentComponent)).zzaw(this.zzbqgProvider).zzaw(this.zzbpoProvider).zzaw(this.zzbzhProvider).zzaw(this.zzbzfProvider).zzbmo();
      this.zzbswProvider = zzeqc.zzau(zzbsy.zzl(this.zzbtbSetProvider));
      // zzboqProvider depends on zzbsmProvider, so the zzbrm set has to exist first. zzbqa.zza and
      // zzahz consume zzboqProvider.
      this.zzboqProvider = zzeqc.zzau(zzbop.zze(this.zzbsmProvider));
      this.zzbqaProvider = zzbqa.zza(this.zzbpsModule, this.zzboqProvider);
      this.zzbpxProvider = zzeqc.zzau(zzbpx.zzo(this.zzbudProvider, zzbgz.d(parentComponent.m2)));
      this.zzbkjProvider = zzeqc.zzau(zzbkj.zzd(this.zzbjzProvider, (zzeqo) zzdqj.zzaww(), this.jsonObjectProvider));
      this.zzbzkProvider = zzbzk.zzd(zzbyzModule, this.zzcaiProvider);
      // Worked count: zzas(3, 2). zzaw takes zzbqa, zzbpx and zzbzk, and zzax takes the parent's g
      // and zzbkj.
      this.zzqSetProvider = zzeqk.zzas(3, 2).zzax(com.google.android.gms.internal.ads.h.g(parentComponent)).zzaw(this.zzbqaProvider).zzaw(this.zzbpxProvider).zzax(this.zzbkjProvider).zzaw(this.zzbzkProvider).zzbmo();
      this.zzbtjProvider = zzeqc.zzau(zzbtp.zzo(this.zzqSetProvider));
      this.videoLifecycleCallbacksSetProvider = zzeqk.zzas(0, 1).zzax(com.google.android.gms.internal.ads.h.h(parentComponent)).zzbmo();
      this.zzbypProvider = zzeqc.zzau(zzbyv.zzv(this.videoLifecycleCallbacksSetProvider));
      this.zzbqcProvider = zzeqc.zzau(zzbqc.zzj(this.zzckbProvider, (zzeqo) zzdqj.zzaww(), this.zzcpfProvider));
      this.zzbzgProvider = zzbzg.zzb(zzbyzModule, this.zzbqlProvider);
      // This set has no parent contribution: one zzaw for zzbqcProvider and one zzax for
      // zzbzgProvider.
      this.zzbvqSetProvider = zzeqk.zzas(1, 1).zzaw(this.zzbqcProvider).zzax(this.zzbzgProvider).zzbmo();
      this.zzbvmProvider = zzeqc.zzau(zzbvr.zzq(this.zzbvqSetProvider));
      this.zzbpwProvider = zzeqc.zzau(zzbpw.zzn(this.zzbudProvider, zzbgz.d(parentComponent.m2)));
      this.zzbpmProvider = zzbpm.zzi(this.zzbjqProvider, (zzeqo) zzdqj.zzaww());
      this.zzbzeProvider = zzbze.zza(zzbyzModule, this.zzbqlProvider);
      // Worked count: zzas(2, 2). zzaw takes zzbpw and zzbpm, and zzax takes the parent's m and
      // zzbze.
      this.zzbsaSetProvider = zzeqk.zzas(2, 2).zzax(com.google.android.gms.internal.ads.h.m(parentComponent)).zzaw(this.zzbpwProvider).zzaw(this.zzbpmProvider).zzax(this.zzbzeProvider).zzbmo();
      // Unlike most aggregates here, zzbrxProvider is stored without zzeqc.zzau.
      this.zzbrxProvider = zzbry.zzh(this.zzbsaSetProvider);
      this.zzbptProvider = zzeqc.zzau(zzbpt.zzh(this.zzckbProvider, (zzeqo) zzdqj.zzaww(), this.zzcpfProvider));
      // One expression assigns the field and captures the same object, cast to zzeqk, in a local.
      // zzbsb.zzn then receives that local along with zzbrxProvider.
      zzeqk zzbrqSet = (zzeqk) (this.zzbrqSetProvider = zzeqk.zzas(1, 0).zzaw(this.zzbptProvider).zzbmo());
      this.zzbrtProvider = zzeqc.zzau(zzbsb.zzn(this.zzbrxProvider, zzbrqSet, (zzeqo) zzdqj.zzaww()));
      // This starts a chain from zzbsgProvider through zzcak, zzbzp, a zzas(0, 1) set and zzbxw,
      // which ends in zzbzwProvider together with zzbtjProvider. zzahf returns the result of that
      // chain.
      this.zzcakProvider = zzeqc.zzau(zzcaj.zzx(this.zzbsgProvider));
      this.zzbzpProvider = zzbzp.zzw(this.zzcakProvider);
      this.zzbxtSetProvider = zzeqk.zzas(0, 1).zzax(this.zzbzpProvider).zzbmo();
      this.zzbxwProvider = zzeqc.zzau(zzbxx.zzt(this.zzbxtSetProvider));
      this.zzbzwProvider = zzeqc.zzau(zzbzv.zzt(this.zzbtjProvider, this.zzbxwProvider));
      this.zzbkkProvider = zzeqc.zzau(zzbkk.zze(this.zzbjzProvider, (zzeqo) zzdqj.zzaww(), this.jsonObjectProvider));
      // Both contributions are whole sets, the parent's n and zzbkkProvider, hence zzas(0, 2).
      this.zzqwSetProvider = zzeqk.zzas(0, 2).zzax(com.google.android.gms.internal.ads.h.n(parentComponent)).zzax(this.zzbkkProvider).zzbmo();
      this.zzbxzProvider = zzeqc.zzau(zzbyb.zzo(com.google.android.gms.internal.ads.h.s(parentComponent), this.zzqwSetProvider, this.zzdmwProvider));
      // zzawzProvider must come before zzaProvider, which takes it. Both are later passed to
      // zzcib.
      this.zzawzProvider = zzeqc.zzau(zzbri.zza(this.zzbrjModule, com.google.android.gms.internal.ads.h.s(parentComponent), zzbgz.I(parentComponent.m2), this.zzdmwProvider, zzbgz.n(parentComponent.m2)));
      this.zzaProvider = zzeqc.zzau(zzbpp.zza(this.zzbpqModule, com.google.android.gms.internal.ads.h.s(parentComponent), this.zzawzProvider));
      this.zzbzsProvider = zzbzs.zzf(zzbyzModule, zzbgz.d(parentComponent.m2));
      // Merges the parent's o set with zzbzsProvider, and that set feeds only zzbviProvider.
      this.zzbvnSetProvider = zzeqk.zzas(1, 1).zzax(com.google.android.gms.internal.ads.h.o(parentComponent)).zzaw(this.zzbzsProvider).zzbmo();
      this.zzbviProvider = zzeqc.zzau(zzbvk.zzp(this.zzbvnSetProvider));
      // The final binding takes seventeen inputs in a fixed positional order: zzbrl, zzbsm, the
      // parent's p, zzbtj, the parent's q, zzbgz.d, zzbxz, zzbjz, zza, zzbsg, zzawz, zzbgz.O,
      // zzbvi, then zzbgz.l, z, S and K. Reordering these arguments changes which value each
      // parameter gets.
      this.zzchsProvider = zzeqc.zzau(zzcib.zza(this.zzbrlProvider, this.zzbsmProvider, com.google.android.gms.internal.ads.h.p(parentComponent), this.zzbtjProvider, com.google.android.gms.internal.ads.h.q(parentComponent), zzbgz.d(parentComponent.m2), this.zzbxzProvider, this.zzbjzProvider, this.zzaProvider, this.zzbsgProvider, this.zzawzProvider, zzbgz.O(parentComponent.m2), this.zzbviProvider, zzbgz.l(parentComponent.m2), zzbgz.z(parentComponent.m2), zzbgz.S(parentComponent.m2), zzbgz.K(parentComponent.m2)));
   }

   public AdComponent(com.google.android.gms.internal.ads.h parentComponent, zzboj zzbojModule, zzbyz zzbyzModule, ComponentParams params) {
      this(parentComponent, zzbojModule, zzbyzModule);
   }

   @Override
   public final zzbsg zzagn() {
      // Returns whatever zzbsgProvider yields on this get(). Nothing is wired here, so calling it
      // before construction completes is impossible by design.
      return this.zzbsgProvider.get();
   }

   @Override
   public final zzbsm zzago() {
      return this.zzbsmProvider.get();
   }

   @Override
   public final zzbrl zzagp() {
      return this.zzbrlProvider.get();
   }

   @Override
   public final zzbsd zzagq() {
      return this.zzbsdProvider.get();
   }

   @Override
   public final zzbye zzagr() {
      return this.zzbyeProvider.get();
   }

   /**
    * Each call builds a new zzcwl from nine provider values. The parent's q provider result is
    * cast to zzbvt at this point rather than when the provider is stored.
    */
   @Override
   public final zzcwl zzags() {
      return new zzcwl(this.zzbrlProvider.get(), this.zzbsdProvider.get(), this.zzbsmProvider.get(), this.zzbswProvider.get(), (zzbvt) com.google.android.gms.internal.ads.h.q(this.parentComponent).get(), this.zzbtjProvider.get(), this.zzbypProvider.get(), this.zzbvmProvider.get(), this.zzbrtProvider.get());
   }

   @Override
   public final zzcwf zzagt() {
      // Passes the same nine arguments, in the same order, as zzags but constructs a zzcwf, so a
      // change to one argument list usually belongs in both methods.
      return new zzcwf(this.zzbrlProvider.get(), this.zzbsdProvider.get(), this.zzbsmProvider.get(), this.zzbswProvider.get(), (zzbvt) com.google.android.gms.internal.ads.h.q(this.parentComponent).get(), this.zzbtjProvider.get(), this.zzbypProvider.get(), this.zzbvmProvider.get(), this.zzbrtProvider.get());
   }

   @Override
   public final zzchs zzahe() {
      return this.zzchsProvider.get();
   }

   @Override
   public final zzbzw zzahf() {
      return this.zzbzwProvider.get();
   }

   @Override
   public final zzbyy zzahz() {
      // Builds a zzbnw from module values, zzbsg, zzbsw, the parent's r, a new zzbrh and zzbud.
      // The zzbrh takes zzbom.zzd on the module, not zzdmwProvider, and the parent's a value cast
      // to zzcrq. It then hands zzbzt.zza that zzbnw, the parent's Context, zzaje, and a zzbxo
      // over a collection from a two-slot zzdxg builder holding the zzbzq and zzbzo results. The
      // zzbzi value, zzboq, the parent's zzdtm and zzbrt follow. Each call reads providers afresh.
      return zzbzt.zza(new zzbnw(zzbon.zzf(this.zzbojModule), zzbom.zzd(this.zzbojModule), this.zzbsgProvider.get(), this.zzbswProvider.get(), com.google.android.gms.internal.ads.h.r(this.parentComponent).zzamk(), new zzbrh(zzbom.zzd(this.zzbojModule), zzbol.zzb(this.zzbojModule), (zzcrq) com.google.android.gms.internal.ads.h.a(this.parentComponent).get()), this.zzbudProvider.get()), (Context) com.google.android.gms.internal.ads.h.s(this.parentComponent).get(), this.zzbyzModule.zzaje(), new zzbxo(((zzdxj) ((zzdxj) zzdxg.zzes(2).zzg(zzbzq.zza(this.zzbyzModule, this.zzbqlProvider.get()))).zzaa(zzbzo.zza(this.zzbyzModule, this.zzcamProvider.get()))).zzazs()), zzbzi.zzb(this.zzbyzModule), this.zzboqProvider.get(), (zzdtm) zzbgz.r(this.parentComponent.m2).get(), this.zzbrtProvider.get());
   }

   @Override
   public final zzbtj zzaia() {
      // Returns the zzbtjProvider value, the same provider that zzbzwProvider and zzchsProvider
      // take as input.
      return this.zzbtjProvider.get();
   }
}
