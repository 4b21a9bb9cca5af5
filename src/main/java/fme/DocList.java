package fme;

/** Type of CBRegisto_Doc1.mostra; this form creates none. */
class DocList {
}
